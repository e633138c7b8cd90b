/*
 * Collects ints in a growable array whose live part is the first size slots; build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntListBuilder extends IntListBase {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        return new IntArrayHolder(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int[] current = this.values;
        if (current.length < requiredCapacity) {
            int length = current.length * 2;
            // Grows to double the old length unless more is asked: length 4 asked for 6 grows to
            // 8, asked for 11 grows to 11.
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.values = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
