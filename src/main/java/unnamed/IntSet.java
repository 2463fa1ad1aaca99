/*
 * Immutable set of int keys stored in a SparseBooleanArray, which keeps its keys in ascending
 * order, so get(index) returns the index-th smallest key. Builder collects the keys, and build
 * hands its own array to the new set. After build, the built flag blocks further adds, so the set
 * cannot change.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class IntSet {
    private final SparseBooleanArray values;

    private IntSet(SparseBooleanArray values) {
        this.values = values;
    }

    public boolean contains(int key) {
        // A key that is absent returns the array's default of false.
        return this.values.get(key);
    }

    public boolean containsAny(int... keys) {
        int count = keys.length;

        for (int i = 0; i < count; ++i) {
            // Returns on the first hit; for the set {2, 5}, containsAny(1, 5) is true, and
            // containsAny() with no keys is false.
            if (this.contains(keys[i])) {
                return true;
            }
        }

        return false;
    }

    public int get(int index) {
        // The index is a position in key order, not a key.
        Checks.checkIndex(index, 0, this.size());
        return this.values.keyAt(index);
    }

    public int size() {
        return this.values.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntSet)) {
            return false;
        } else {
            IntSet that = (IntSet)other;
            // The older platform path compares keys in order; values need no comparison because
            // every stored value is true.
            if (DeviceInfo.SDK_INT < 24) {
                if (this.size() != that.size()) {
                    return false;
                } else {
                    for (int i = 0; i < this.size(); ++i) {
                        if (this.get(i) != that.get(i)) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                return this.values.equals(that.values);
            }
        }
    }

    @Override
    public int hashCode() {
        if (DeviceInfo.SDK_INT < 24) {
            // Matches the older equals path: it starts from the size and folds in each key with
            // 31, so {1, 2} hashes to (2*31+1)*31+2 = 1955.
            int result = this.size();

            for (int i = 0; i < this.size(); ++i) {
                result = result * 31 + this.get(i);
            }
            return result;
        } else {
            return this.values.hashCode();
        }
    }

    public static final class Builder {
        private final SparseBooleanArray values = new SparseBooleanArray();
        private boolean built;

        public IntSet.Builder add(int key) {
            Checks.checkState(!this.built);
            // Adding a key that is already present leaves one entry, so duplicates do not grow the
            // set.
            this.values.append(key, true);
            return this;
        }

        public IntSet.Builder addAll(IntSet set) {
            for (int i = 0; i < set.size(); ++i) {
                this.add(set.get(i));
            }
            return this;
        }

        public IntSet.Builder addAllValues(int... keys) {
            int count = keys.length;

            for (int i = 0; i < count; ++i) {
                this.add(keys[i]);
            }
            return this;
        }

        public IntSet.Builder addIf(int key, boolean condition) {
            IntSet.Builder b;
            if (condition) {
                b = this.add(key);
            } else {
                b = this;
            }
            return b;
        }

        public IntSet build() {
            Checks.checkState(!this.built);
            this.built = true;
            return new IntSet(this.values);
        }
    }
}
