/*
 * Uses textLayout.y(offset) when isWordBoundary holds for the offset, and textLayout.c(offset)
 * otherwise.
 */
package unnamed;

public abstract class TextBoundaryKt {
    public static final ub9 resolveBoundary(t7b textLayout, int offset) {
        return isWordBoundary(textLayout, offset) ? textLayout.y(offset) : textLayout.c(offset);
    }

    private static final boolean isWordBoundary(t7b textLayout, int offset) {
        if (textLayout.l().j().length() != 0) {
            int current = textLayout.q(offset);
            // The result is false when q at offset equals q at either neighbor; for q values 2, 2,
            // 3 at offsets 0 to 2, offset 1 matches offset 0 and gives false. Empty text always
            // yields true.
            if (offset != 0 && current == textLayout.q(offset - 1) || offset != textLayout.l().j().length() && current == textLayout.q(offset + 1)) {
                return false;
            }
        }
        return true;
    }

}
