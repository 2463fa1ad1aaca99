/*
 * Holds the configuration of a text field as an immutable modifier element. create builds a
 * TextFieldNode from the twelve stored fields plus fixed trailing arguments. update and updateNode
 * pass the same fields to an existing node through setValues. equals and hashCode span the twelve
 * fields, so elements with the same configuration compare equal.
 */
package unnamed;

import java.util.List;

public final class TextFieldElement extends ModifierNodeElement {

    /**
     * All fields are final, so a configuration change needs a new element delivered through
     * update.
     */
    private final TextFieldState state;
    private final TextStyle textStyle;
    private final List placeholders;
    private final int maxLines;
    private final int minLines;
    private final boolean singleLine;
    private final SourceProvider.Source interactionSource;
    private final int imeAction;
    private final ComponentStyle colors;
    private final ComponentStyle shape;
    private final PaddingValues contentPadding;
    private final KeyboardOptions keyboardOptions;

    private TextFieldElement(
            TextFieldState state,
            TextStyle textStyle,
            SourceProvider.Source interactionSource,
            ComponentStyle colors,
            int imeAction,
            boolean singleLine,
            int minLines,
            int maxLines,
            List placeholders,
            ComponentStyle shape,
            PaddingValues contentPadding,
            KeyboardOptions keyboardOptions,
            DefaultsMask defaultsMask
            ) {
        this.state= state;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.imeAction = imeAction;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.keyboardOptions = keyboardOptions;
    }

    @Override
    public boolean equals(Object other) {
        // Starts with an identity shortcut, then a type check that rejects null and other classes.
        if (this == other) {
            return true;
        } else if (!(other instanceof TextFieldElement)) {
            return false;
        } else {
            // Checks keyboardOptions first, then the other fields; colors and shape are compared
            // by identity with != rather than through Equality.areEqual, and imeAction is compared
            // through ImeAction.isEqual.
            return !Equality.areEqual(this.keyboardOptions, ((TextFieldElement) other).keyboardOptions) ? false : (!Equality.areEqual(this.state, ((TextFieldElement) other).state) ? false : (!Equality.areEqual(this.textStyle, ((TextFieldElement) other).textStyle) ? false : (!Equality.areEqual(this.placeholders, ((TextFieldElement) other).placeholders) ? false : (!Equality.areEqual(this.interactionSource, ((TextFieldElement) other).interactionSource) ? false : (!Equality.areEqual(null, null) ? false : (this.colors != ((TextFieldElement) other).colors ? false : (!ImeAction.isEqual(this.imeAction, ((TextFieldElement) other).imeAction) ? false : (this.singleLine != ((TextFieldElement) other).singleLine ? false : (this.minLines != ((TextFieldElement) other).minLines ? false : (this.maxLines != ((TextFieldElement) other).maxLines ? false : (this.shape != ((TextFieldElement) other).shape ? false : (!Equality.areEqual(this.contentPadding, ((TextFieldElement) other).contentPadding) ? false : true))))))))))));
        }
    }

    @Override
    public void update(Node node) {
        // The cast requires a TextFieldNode, as made by create; any other Node type throws
        // ClassCastException.
        TextFieldNode textFieldNode = (TextFieldNode) node;
        this.updateNode(textFieldNode);
    }


    @Override
    public int hashCode() {
        // state, textStyle and interactionSource are dereferenced without null checks, so they
        // must be non-null, while the nullable fields add 0 when null. colors and shape are
        // compared by identity, but they still hash consistently, since one object has one hash.
        int result = (((this.state.hashCode() * 31 + this.textStyle.hashCode()) * 31 + this.interactionSource.hashCode()) * 31 + (this.colors != null ? this.colors.hashCode() : 0)) * 31 + ImeAction.hashOf(this.imeAction);
        // The final multiplier 961 is 31 squared and is applied before keyboardOptions is added.
        return ((((((result * 31 + Boolean.hashCode(this.singleLine)) * 31 + this.minLines) * 31 + this.maxLines) * 31 + (this.placeholders != null ? this.placeholders.hashCode() : 0)) * 31 + (this.shape != null ? this.shape.hashCode() : 0)) * 31 + (this.contentPadding != null ? this.contentPadding.hashCode() : 0)) * 961 + (this.keyboardOptions != null ? this.keyboardOptions.hashCode() : 0);
    }


    @Override
    public TextFieldNode create() {
        // After the twelve fields, the call passes null, null, 8192 and null as trailing
        // arguments.
        return new TextFieldNode(
                this.state,
                this.textStyle,
                this.interactionSource,
                this.colors,
                this.imeAction,
                this.singleLine,
                this.minLines,
                this.maxLines,
                this.placeholders,
                this.shape,
                this.contentPadding,
                this.keyboardOptions,
                null,
                null,
                8192,
                null
                );
    }

    public void updateNode(TextFieldNode node) {
        // setValues takes a different order than the constructor: placeholders come directly after
        // textStyle, then maxLines before minLines, then singleLine and interactionSource, with
        // one trailing null. Swapping the two int line counts would still compile.
        node.setValues(
                this.state,
                this.textStyle,
                this.placeholders,
                this.maxLines,
                this.minLines,
                this.singleLine,
                this.interactionSource,
                this.imeAction,
                this.colors,
                this.shape,
                this.contentPadding,
                this.keyboardOptions,
                null
        );
    }

    /**
     * Public form that ignores marker and forwards every other argument, defaultsMask included, to
     * the private constructor.
     */
    public TextFieldElement(
            TextFieldState state,
            TextStyle textStyle,
            SourceProvider.Source interactionSource,
            ComponentStyle colors,
            int imeAction,
            boolean singleLine,
            int minLines,
            int maxLines,
            List placeholders,
            ComponentStyle shape,
            PaddingValues contentPadding,
            KeyboardOptions keyboardOptions,
            DefaultsMask defaultsMask,
            DefaultConstructorMarker marker
            ) {
        this(state, textStyle, interactionSource, colors, imeAction, singleLine, minLines, maxLines, placeholders,
                shape, contentPadding, keyboardOptions, defaultsMask);
    }
}
