/*
 * A snapshot wrapper that forwards ids, writes, modification records and apply to a delegate: the
 * parent given at construction or, without one, whatever Snapshots.CURRENT holds at call time. Its
 * context and outer callbacks are merged at construction from the arguments and from the parent's
 * callbacks, falling back to the global snapshot's. Those merged callbacks are merged again into
 * every nested snapshot it hands out. Nested snapshots either come straight from the delegate
 * (child mode) or are the delegate's snapshot wrapped in a new instance that disposes it when
 * disposed. Setting the id or id set, closing, releasing and attaching nested results are
 * rejected.
 */
package unnamed;

public final class DelegatingComposition extends StateSnapshot {
    public final long id;
    public final boolean isChild;
    public final boolean propagateDispose;
    public final StateSnapshot parent;
    public Func1 contextScope;
    public Func1 outerScope;

    public DelegatingComposition(StateSnapshot parent, Func1 context, Func1 outer, boolean isChild, boolean propagateDispose) {
        // The superclass gets id 0 and the empty id set; callers see the real values only through
        // the overrides below, which ask delegate().
        super(0, IdSet.EMPTY, resolveContext(parent, context, isChild), resolveOuter(parent, outer));
        this.parent = parent;
        this.isChild = isChild;
        this.propagateDispose = propagateDispose;
        // Copies the inherited contextCallback and outerCallback, as they stand after the
        // superclass constructor, into the fields that the getters and the nesting methods read.
        this.contextScope = contextCallback;
        this.outerScope = outerCallback;
        this.id = RuntimeSupport.currentId();
    }

    // Merges the given callback with the parent's, or with the global one when there is no parent callback.
    private static Func1 resolveContext(StateSnapshot parent, Func1 context, boolean isChild) {
        Func1 parentContext;
        if (parent == null || (parentContext = parent.currentContextScope()) == null) {
            parentContext = ((GlobalSnapshot) Snapshots.CURRENT.get()).contextCallback;
        }
        return Snapshots.mergeContext(context, parentContext, isChild);
    }

    /**
     * Same fallback as resolveContext, but for the outer callback; mergeOuter takes no child flag.
     */
    private static Func1 resolveOuter(StateSnapshot parent, Func1 outer) {
        Func1 parentOuter;
        if (parent == null || (parentOuter = parent.getOuterScope()) == null) {
            parentOuter = ((GlobalSnapshot) Snapshots.CURRENT.get()).outerCallback;
        }
        return Snapshots.mergeOuter(outer, parentOuter);
    }

    @Override
    public final void attachNested(ApplyResult result) {
        // Errors.unsupported() is called first; if it returns, throw null raises a
        // NullPointerException, so this method never completes normally.
        Errors.unsupported();
        throw null;
    }

    @Override
    public final StateSnapshot takeNestedMutable(Func1 context, Func1 outer) {
        Func1 mergedContext = Snapshots.mergeContext(context, this.contextScope, true);
        Func1 mergedOuter = Snapshots.mergeOuter(outer, this.outerScope);
        if (this.isChild) {
            return delegate().takeNestedMutable(mergedContext, mergedOuter);
        }
        return new DelegatingComposition(delegate().takeNestedMutable(null, mergedOuter), mergedContext, mergedOuter, false, true);
    }

    /**
     * Without a parent this is looked up on every call, so a parentless instance follows whatever
     * Snapshots.CURRENT holds at that moment.
     */
    public final StateSnapshot delegate() {
        StateSnapshot parent = this.parent;
        return parent == null ? (StateSnapshot) Snapshots.CURRENT.get() : parent;
    }

    @Override
    public final void dispose() {
        // Only this wrapper is marked disposed; the parent is disposed too just when
        // propagateDispose is set, as for the wrappers made by takeNestedMutable and takeNested.
        this.disposed = true;
        if (this.propagateDispose) {
            StateSnapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final int getId() {
        return delegate().getId();
    }

    @Override
    public final IdSet getIdSet() {
        return delegate().getIdSet();
    }

    @Override
    public final Func1 getContextScope() {
        return this.contextScope;
    }

    @Override
    public final boolean hasPendingChanges() {
        return delegate().hasPendingChanges();
    }

    @Override
    public final int getWriteCount() {
        return delegate().getWriteCount();
    }

    @Override
    public final Func1 getOuterScope() {
        return this.outerScope;
    }

    @Override
    public final void close() {
        // Rejected the same way as attachNested.
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void release() {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public final void recordModified(StateObject state) {
        delegate().recordModified(state);
    }

    @Override
    public final void setId(int value) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setIdSet(IdSet value) {
        Errors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int value) {
        delegate().setWriteCount(value);
    }

    @Override
    public final ReadSnapshot takeNested(Func1 context) {
        // Mirrors takeNestedMutable for read-only snapshots. A non-child instance takes the
        // delegate's nested snapshot without a context callback, and Snapshots.wrapReadOnly adds
        // the merged one.
        Func1 mergedContext = Snapshots.mergeContext(context, this.contextScope, true);
        return this.isChild ? delegate().takeNested(mergedContext) : Snapshots.wrapReadOnly(delegate().takeNested(null), mergedContext, true);
    }

    @Override
    public final CommonSupport getModified() {
        return delegate().getModified();
    }

    @Override
    public final ApplyResult apply() {
        return delegate().apply();
    }

    @Override
    public final Func1 currentContextScope() {
        return this.contextScope;
    }
}
