/*
 * A UI node whose provideData ignores its argument and returns the node itself.
 */
package unnamed;

public final class SelfReturningScope extends UiNodeBase implements DataProvidingNode {
    public ChildSettings settings;

    @Override
    public final Object provideData(Object data) {
        return this;
    }
}
