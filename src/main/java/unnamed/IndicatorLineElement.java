/*
 * Carries the settings for drawing a text field's indicator line as an immutable modifier element.
 * create builds a fresh IndicatorLineNode from the seven fields, while update and updateNode push
 * the same fields into an existing node through setValues. equals and hashCode cover all seven
 * fields, so two elements with identical settings compare equal. Both methods handle the two
 * thickness floats through DpUtils rather than as plain floats.
 */
package unnamed;

public final class IndicatorLineElement extends ModifierNodeElement {
    /**
     * Fields are final and set once, so a changed setting needs a new element, whose values then
     * reach a node through update.
     */
    private final boolean enabled;
    private final boolean error;
    private final InteractionSource interactionSource;
    private final TextFieldColors colors;
    private final Shape textFieldShape;
    private final float focusedIndicatorLineThickness;
    private final float unfocusedIndicatorLineThickness;

    /**
     * Constructs an IndicatorLineElement with styling params.
     */
    private IndicatorLineElement(
            boolean enabled,
            boolean error,
            InteractionSource interactionSource,
            TextFieldColors colors,
            Shape textFieldShape,
            float focusedIndicatorLineThickness,
            float unfocusedIndicatorLineThickness
    ) {
        this.enabled = enabled;
        this.error = error;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textFieldShape = textFieldShape;
        this.focusedIndicatorLineThickness = focusedIndicatorLineThickness;
        this.unfocusedIndicatorLineThickness = unfocusedIndicatorLineThickness;
    }

    // ────────────────────────────────────────────────────────────────────────────────
    // equals()
    // ────────────────────────────────────────────────────────────────────────────────
    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips all field checks.
        if (this == other) return true;
        // A null argument or any other type is unequal before any field is read.
        if (!(other instanceof IndicatorLineElement)) return false;
        IndicatorLineElement that = (IndicatorLineElement) other;

        // The cheap primitive checks run before the object comparisons.
        if (this.enabled != that.enabled) return false;
        if (this.error != that.error) return false;

        if (!Equality.areEqual(this.interactionSource, that.interactionSource)) return false;

        if (!Equality.areEqual(this.colors, that.colors)) return false;

        if (!Equality.areEqual(this.textFieldShape, that.textFieldShape)) return false;

        // dp‐thickness comparisons
        if (!DpUtils.equalsDp(this.focusedIndicatorLineThickness, that.focusedIndicatorLineThickness)) return false;
        if (!DpUtils.equalsDp(this.unfocusedIndicatorLineThickness, that.unfocusedIndicatorLineThickness)) return false;

        return true;
    }

    @Override
    public void update(Node node) {
        // The cast expects a node made by this element's create; any other Node type throws
        // ClassCastException.
        IndicatorLineNode node2 = (IndicatorLineNode) node;
        this.updateNode(node2);
    }

    // ────────────────────────────────────────────────────────────────────────────────
    // hashCode()
    // ────────────────────────────────────────────────────────────────────────────────
    @Override
    public int hashCode() {
        int result;
        // Combines the fields in the same order as equals with the usual multiplier 31, so
        // elements that are equal hash alike as long as DpUtils.hashDp agrees with
        // DpUtils.equalsDp.
        result = Boolean.hashCode(this.enabled);
        result = 31 * result + Boolean.hashCode(this.error);
        // interactionSource is dereferenced without a null check, so it must be non-null here,
        // unlike colors and textFieldShape, which hash to 0 when null.
        result = 31 * result + this.interactionSource.hashCode();
        result = 31 * result + (this.colors == null ? 0 : this.colors.hashCode());
        result = 31 * result + (this.textFieldShape == null ? 0 : this.textFieldShape.hashCode());
        result = 31 * result + DpUtils.hashDp(this.focusedIndicatorLineThickness);
        return 31 * result + DpUtils.hashDp(this.unfocusedIndicatorLineThickness);
    }

    // ────────────────────────────────────────────────────────────────────────────────
    // create()
    // ────────────────────────────────────────────────────────────────────────────────
    @Override
    public IndicatorLineNode create() {
        // Passes null as an eighth, trailing argument after the seven settings.
        return new IndicatorLineNode(
                this.enabled,
                this.error,
                this.interactionSource,
                this.colors,
                this.textFieldShape,
                this.focusedIndicatorLineThickness,
                this.unfocusedIndicatorLineThickness,
                null
        );
    }

    // ────────────────────────────────────────────────────────────────────────────────
    // updateNode(...)
    // ────────────────────────────────────────────────────────────────────────────────
    public void updateNode(IndicatorLineNode node) {
        // Hands all seven settings to the node in the same order create uses, so an existing node
        // can be reused instead of rebuilt.
        node.setValues(
                this.enabled,
                this.error,
                this.interactionSource,
                this.colors,
                this.textFieldShape,
                this.focusedIndicatorLineThickness,
                this.unfocusedIndicatorLineThickness
        );
    }

    // ────────────────────────────────────────────────────────────────────────────────
    // toString()
    // ────────────────────────────────────────────────────────────────────────────────
    @Override
    public String toString() {
        // Labels the error field as isError and formats the thickness values with
        // DpUtils.toStringDp.
        return "IndicatorLineElement(" +
                "enabled=" + this.enabled +
                ", isError=" + this.error +
                ", interactionSource=" + this.interactionSource +
                ", colors=" + this.colors +
                ", textFieldShape=" + this.textFieldShape +
                ", focusedIndicatorLineThickness=" + DpUtils.toStringDp(this.focusedIndicatorLineThickness) +
                ", unfocusedIndicatorLineThickness=" + DpUtils.toStringDp(this.unfocusedIndicatorLineThickness) +
                ")";
    }

    /**
     * Public entry point that ignores marker and forwards to the private constructor.
     */
    public IndicatorLineElement(
            boolean enabled,
            boolean error,
            InteractionSource interactionSource,
            TextFieldColors colors,
            Shape textFieldShape,
            float focusedIndicatorLineThickness,
            float unfocusedIndicatorLineThickness,
            DefaultConstructorMarker marker
    ) {
        this(enabled, error, interactionSource, colors, textFieldShape, focusedIndicatorLineThickness,
                unfocusedIndicatorLineThickness);
    }
}
