package unnamed;

import androidx.compose.ui.focus.FocusManager;

/** The owner of focus in a UI tree: Compose's FocusManager under the name FocusOwnerProvider hands out. */
public interface FocusOwnerRef extends FocusManager {
}
