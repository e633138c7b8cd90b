package unnamed;

/** Focus search over ModifierNode trees. */
public final class FocusSearch {
    private FocusSearch() {
    }

    /**
     * Hands the child that focus entering target goes to to onFound and returns its answer, or false
     * when there is none. The nodes carry no geometry, so for every direction this is the first
     * focusable descendant in tree order; a target that cannot take focus is looked through.
     */
    public static boolean findChildForEnter(FocusTarget target, int direction, OneArgFunction onFound) {
        ObjectVector found = new ObjectVector(new Object[16]);
        collectAccessibleChildren((ModifierNode) target, found);
        return found.isNotEmpty() && (Boolean) onFound.invoke(found.content[0]);
    }

    private static void collectAccessibleChildren(ModifierNode node, ObjectVector out) {
        ObjectVector queue = new ObjectVector(new ModifierNode[16]);
        if (node.child == null) {
            LayoutHelpers.addLayoutChildren(queue, node);
        } else {
            queue.add(node.child);
        }
        while (queue.isNotEmpty()) {
            ModifierNode current = (ModifierNode) queue.removeAt(queue.size - 1);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                LayoutHelpers.addLayoutChildren(queue, current);
                continue;
            }
            while (current != null && ((current.kindSet & 0x400) == 0 || !(current instanceof FocusTarget))) {
                current = current.child;
            }
            if (current == null) {
                continue;
            }
            if (((FocusTarget) current).fetchFocusProperties().canFocus) {
                out.add(current);
            } else {
                collectAccessibleChildren(current, out);
            }
        }
    }
}
