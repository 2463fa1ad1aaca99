package unnamed;

public abstract class TextBoundaryKt {
    public static final ub9 resolveBoundary(t7b $this$resolveBoundary, int offset) {
        return isWordBoundary($this$resolveBoundary, offset) ? $this$resolveBoundary.y(offset) : $this$resolveBoundary.c(offset);
    }

    /**
     * Empty text counts as a boundary. Otherwise false when q at offset equals q at offset-1
     * (offset above 0) or q at offset+1 (offset below the length).
     */
    private static final boolean isWordBoundary(t7b $this$isWordBoundary, int offset) {
        if ($this$isWordBoundary.l().j().length() != 0) {
            int current = $this$isWordBoundary.q(offset);
            // && binds before ||, so each neighbour check is guarded by its own bound.
            if (offset != 0 && current == $this$isWordBoundary.q(offset - 1) || offset != $this$isWordBoundary.l().j().length() && current == $this$isWordBoundary.q(offset + 1)) {
                return false;
            }
        }
        return true;
    }

}
