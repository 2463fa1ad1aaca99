package unnamed;

import java.util.Objects;

/** A value the screen reads while composing; setting a new one recomposes the screen. */
public final class MutableValue {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            u73.invalidate();
        }
    }
}
