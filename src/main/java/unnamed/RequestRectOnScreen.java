/*
 * Forwards a bring-into-view request to the hosting Android View: the requested bounds are shifted
 * into root coordinates and passed to requestRectangleOnScreen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class RequestRectOnScreen implements BringIntoViewHandler {
    public final ModifierNode composeView;

    public RequestRectOnScreen(ModifierNode node) {
        this.composeView = node;
    }

    @Override
    public final Object bringIntoView(Coordinates coordinates, Func0 boundsProvider, Continuation continuation) {
        View v = TrashIcons.requireView(this.composeView);
        // Converting the local origin gives the offset that moves the provider's local bounds into
        // root space.
        long offset = coordinates.localToRoot(0);
        Bounds bounds = (Bounds) boundsProvider.invoke();
        Bounds translated = bounds != null ? bounds.translate(offset) : null;
        if (translated != null) {
            // Edges are truncated to ints. Passing false as the immediate flag lets the view
            // scroll smoothly, and null bounds skip the request.
            v.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return UnitResult.INSTANCE;
    }
}
