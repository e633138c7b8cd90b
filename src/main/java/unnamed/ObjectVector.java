/*
 * Keeps items in a public array with a separate size count; add grows the array when it is full,
 * and removeAt shifts later items left to close the gap.
 */
package unnamed;

import java.util.Arrays;

/** A growable array whose content and size are read directly (Compose's MutableVector). */
public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] initial) {
        this.content = initial;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void add(Object item) {
        if (size == content.length) {
            // Capacity doubles with a floor of 16, so a full array of 0 slots becomes 16 and one
            // of 20 becomes 40.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Nulling the freed last slot drops the vector's reference to the removed item.
        content[--size] = null;
        return item;
    }
}
