package unnamed;

/** Static helpers the screens and library pieces call. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Queues the first nodes of node's child layouts, last first, so that popping visits them in order. */
    public static void addLayoutChildren(ObjectVector queue, ModifierNode node) {
        for (int i = node.layoutChildren.size() - 1; i >= 0; i--) {
            queue.add(node.layoutChildren.get(i));
        }
    }

    /** Takes the last node off the vector; null when the vector is null or empty. */
    public static ModifierNode popOrNull(ObjectVector vector) {
        return vector == null || vector.size == 0 ? null : (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /** Two ints in one long (first high, second low), handed on to Compose's packInts. */
    public static long packInts(int first, int second) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(first, second);
    }
}
