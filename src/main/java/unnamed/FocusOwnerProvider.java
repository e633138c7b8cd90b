/*
 * Provider contract that exposes the current focus owner reference.
 */
package unnamed;

public interface FocusOwnerProvider extends BaseProvider {
    FocusOwnerRef getFocusOwner();
}
