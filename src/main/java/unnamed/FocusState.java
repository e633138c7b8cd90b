/*
 * Focus requester state that checks whether any focus target reachable from its registered
 * requester nodes satisfies a predicate. Two shared sentinel instances, ActiveFocus and
 * CapturedFocus, go to an error path, and so does an instance with no registered requesters. For
 * each requester, a depth-first walk covers its attached modifier node tree and stops on each path
 * at the first node with the 0x400 kind bit. A focusable target is given to the predicate, and a
 * non-focusable one is searched further through FocusSearch.findChildForEnter. Delegating nodes
 * are unwrapped so that their matching delegates are visited in turn.
 */
package unnamed;

public final class FocusState {
    public final boolean anyDescendantMatches(OneArgFunction predicate) {
        // These are identity comparisons, so only the two static sentinels take the error paths at
        // the bottom. Any instance built by the constructor passes both checks.
        if (this != ActiveFocus) {
            if (this != CapturedFocus) {
                ObjectVector candidates = this.children;
                // An empty requester list goes to the not-initialized message instead of answering
                // false.
                if (candidates.isNotEmpty()) {
                    int size = candidates.size;
                    if (size > 0) {
                        Object[] content = candidates.content;
                        // index walks the requesters from 0 up to size. found is never reset, but
                        // an unattached requester seen later still leads to the error path below.
                        int index = 0;
                        boolean found = false;
                        while (true) {
                            FocusRequesterNode requester = (FocusRequesterNode) content[index];
                            // An unattached requester leaves the loop for the visitChildren error,
                            // even when an earlier requester already matched.
                            if (!((ModifierNode) requester).node.isAttached) {
                                break;
                            }
                            // Each requester gets a fresh stack, and entries are taken from its
                            // end, which makes the walk depth-first.
                            ObjectVector queue = new ObjectVector(new ModifierNode[16]);
                            ModifierNode self = ((ModifierNode) requester).node;
                            ModifierNode firstChild = self.child;
                            // If the requester's own node has no child,
                            // LayoutHelpers.addLayoutChildren seeds the stack from self instead.
                            if (firstChild == null) {
                                LayoutHelpers.addLayoutChildren(queue, self);
                            } else {
                                queue.add(firstChild);
                            }
                            search:
                            while (queue.isNotEmpty()) {
                                ModifierNode current = (ModifierNode) queue.removeAt(queue.size - 1);
                                // If current's aggregate child kind set lacks the 0x400 bit, its
                                // chain is skipped and the walk moves on to its layout children.
                                if ((current.aggregateChildKindSet & 0x400) == 0) {
                                    LayoutHelpers.addLayoutChildren(queue, current);
                                    continue;
                                }
                                // This walks down the chain to the first node with the 0x400 bit
                                // and handles it, then the for loop breaks. Nodes further down
                                // that chain and the layout children of current are never pushed.
                                for (; current != null; current = current.child) {
                                    if ((current.kindSet & 0x400) != 0) {
                                        // pending holds extra delegates when a delegating node has
                                        // more than one matching delegate. It is created only when
                                        // first needed.
                                        ObjectVector pending = null;
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                FocusTarget focusTarget = (FocusTarget) current;
                                                // A target whose properties allow focus is tested
                                                // directly. Otherwise findChildForEnter is called
                                                // with 7 and the same predicate.
                                                if (focusTarget.fetchFocusProperties().canFocus
                                                        ? ((Boolean) predicate.invoke(focusTarget)).booleanValue()
                                                        : FocusSearch.findChildForEnter(focusTarget, 7, predicate)) {
                                                    found = true;
                                                    // Leaving search ends this requester's walk at the
                                                    // first match, but the outer loop still moves on to
                                                    // the next requester.
                                                    break search;
                                                }
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                                int delegatesFound = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // The first matching delegate replaces current. From
                                                        // the second match on, current and every later
                                                        // delegate are pushed to pending, and current is
                                                        // nulled so it is queued once. Example: if matching
                                                        // delegates A, B and C are found, current becomes A,
                                                        // then pending is [A, B], then [A, B, C].
                                                        if (++delegatesFound == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new ObjectVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, current is now that
                                                // delegate and is examined in place without using
                                                // pending.
                                                if (delegatesFound == 1) {
                                                    continue;
                                                }
                                            }
                                            // Targets that did not match, other nodes, and
                                            // delegating nodes with zero or several matches all
                                            // continue with popOrNull(pending). This call is also
                                            // made when pending was never created.
                                            current = LayoutHelpers.popOrNull(pending);
                                        }
                                        break;
                                    }
                                }
                            }
                            // The result is returned only after every requester has been visited.
                            if (++index >= size) {
                                return found;
                            }
                        }
                        // This is reached only through the break taken for an unattached
                        // requester.
                        ErrorHelpers.illegalState("visitChildren called on an unattached node");
                        return false;
                    }
                    return false;
                }
                ErrorHelpers.illegalState("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return false;
            }
            ErrorHelpers.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        ErrorHelpers.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        return false;
    }

    /**
     * These are the requester nodes searched by anyDescendantMatches. The constructor backs them
     * with an array of 16.
     */
    public final ObjectVector children;


    /**
     * These sentinel states are compared by identity in anyDescendantMatches.
     */
    public static final FocusState ActiveFocus = new FocusState();
    public static final FocusState CapturedFocus = new FocusState();

    public FocusState() {
        this.children = new ObjectVector(new FocusRequesterNode[16]);
    }

}
