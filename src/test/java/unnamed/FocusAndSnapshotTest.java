/*
 * Builds small ModifierNode trees by hand to check FocusState.anyDescendantMatches, and wraps a
 * StateSnapshot in DelegatingComposition. The focus test marks nodes through focus(), links them
 * by layoutChildren, child and delegate, and records which targets the predicate sees. It then
 * checks the failures for fixed states, an empty state and a detached requester. The snapshot test
 * checks what the wrapper forwards to its parent, the order its callbacks run in, and what
 * disposing nested wrappers closes. It also checks how a wrapper without a parent reads the
 * current global id, and which members throw UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FocusState.anyDescendantMatches and DelegatingComposition. */
@RunWith(RobolectricTestRunner.class)
public class FocusAndSnapshotTest {
    /**
     * A requester with no behaviour of its own, used as a search root.
     */
    static class Req extends ModifierNode implements FocusRequesterNode {
    }

    static class Target extends ModifierNode implements FocusTarget {
        /**
         * Each target has its own properties, so a test can turn canFocus off on one of them.
         */
        final FocusProperties props = new FocusProperties();

        public FocusProperties fetchFocusProperties() {
            return props;
        }
    }

    static <T extends ModifierNode> T focus(T n) {
        // Gives the node and its subtree the same kind bits, which the traversal reads when
        // choosing what to visit and where to descend.
        n.kindSet = n.aggregateChildKindSet = 0x400;
        return n;
    }

    static void fails(String part, ThrowingRunnable r) {
        // Checks only that the message contains part, not its full text.
        assertTrue(assertThrows(IllegalStateException.class, r).getMessage().contains(part));
    }

    @Test
    public void focusSearchFindsATargetDepthFirstThroughDelegates() {
        List<Object> seen = new ArrayList<>();
        Target t1 = focus(new Target()), t2 = focus(new Target()), b = focus(new Target()), t3 = focus(new Target());
        // t1 cannot take focus, so the search passes through it to its child t2.
        t1.props.canFocus = false;
        t1.layoutChildren.add(t2);
        DelegatingNode d = focus(new DelegatingNode());
        d.delegate = t1;
        // a has no kind bits, yet its child d is still reached.
        ModifierNode a = new ModifierNode();
        a.layoutChildren.add(d);
        Req req = new Req(), req2 = new Req();
        req.layoutChildren.addAll(Arrays.asList(a, b));
        // req2 reaches t3 through its single child link rather than layoutChildren.
        req2.child = t3;
        req.isAttached = req2.isAttached = true;
        FocusState state = new FocusState();
        state.children.add(req);
        state.children.add(req2);
        // t2 comes through the delegate, before b, which shows depth-first order. t3 is still seen
        // after b matched, so a match under one requester does not stop the search of the next.
        assertTrue(state.anyDescendantMatches(t -> seen.add(t) && t == b));
        assertEquals(Arrays.asList(t2, b, t3), seen);

        // Both fixed focus states refuse the search with a message naming FocusRequester.Cancel.
        fails("FocusRequester.Cancel", () -> FocusState.ActiveFocus.anyDescendantMatches(t -> true));
        fails("FocusRequester.Cancel", () -> FocusState.CapturedFocus.anyDescendantMatches(t -> true));
        // A fresh state with no children fails as not initialized.
        fails("not initialized", () -> new FocusState().anyDescendantMatches(t -> true));
        req2.isAttached = false;
        // A detached requester makes the search fail.
        fails("unattached", () -> state.anyDescendantMatches(t -> false));
    }

    @Test
    public void delegatingCompositionForwardsAndMergesCallbacks() {
        List<String> calls = new ArrayList<>();
        Func1 p = s -> calls.add("p"), c = s -> calls.add("c"), n = s -> calls.add("n");
        // The parent has id 5, an invalid set holding 3, and p as both of its callbacks.
        StateSnapshot parent = new StateSnapshot(5, IdSet.EMPTY.with(3, true), p, p);
        DelegatingComposition child = new DelegatingComposition(parent, c, c, true, false);
        StateObject s = new StateObject() {
        };
        child.recordModified(s);
        child.setWriteCount(4);
        // The child reports the parent's id and invalid set, passes its write count to the parent,
        // and counts its recorded write as pending.
        assertEquals(Arrays.asList(5, parent.invalid, 4, true), Arrays.asList(child.getId(), child.getIdSet(), parent.writeCount, child.hasPendingChanges()));
        assertTrue(child.apply().modified.contains(s));
        child.getContextScope().invoke(null);
        child.getOuterScope().invoke(null);
        // Each of the child's two scopes runs its own callback before the parent's.
        assertEquals(Arrays.asList("c", "p", "c", "p"), calls);

        calls.clear();
        DelegatingComposition plain = new DelegatingComposition(parent, c, null, false, false);
        // With the fourth argument false, only c runs, without the parent's p.
        plain.getContextScope().invoke(null);
        // Nesting wraps a new snapshot whose context callback runs n and then the outer c.
        DelegatingComposition wrapper = (DelegatingComposition) plain.takeNestedMutable(n, null);
        wrapper.getContextScope().invoke(null);
        assertEquals(Arrays.asList("c", "n", "c"), calls);
        StateSnapshot nested = wrapper.parent;
        // The nested snapshot applies back into the original parent.
        assertSame(parent, nested.applyTarget);
        wrapper.dispose();
        plain.dispose();
        // Disposing the wrappers disposes the nested snapshot but leaves the shared parent open.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(wrapper.disposed, nested.disposed, parent.disposed));

        GlobalSnapshot global = Snapshots.CURRENT.get(), other = new GlobalSnapshot(99, IdSet.EMPTY);
        // With no parent, the id is read from whatever global snapshot Snapshots.CURRENT holds at
        // call time.
        DelegatingComposition orphan = new DelegatingComposition(null, null, null, false, false);
        try {
            Snapshots.CURRENT.set(other);
            assertEquals(99, orphan.getId());
        } finally {
            // Puts the usual global snapshot back for later tests.
            Snapshots.CURRENT.set(global);
        }
        assertEquals(global.getId(), orphan.getId());

        // Each of these members throws UnsupportedOperationException.
        for (ThrowingRunnable r : new ThrowingRunnable[] {() -> child.attachNested(null), child::close, child::release,
                () -> child.setId(1), () -> child.setIdSet(IdSet.EMPTY)}) {
            assertThrows(UnsupportedOperationException.class, r);
        }
    }
}
