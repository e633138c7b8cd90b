package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierNode;

/** A focus requester's node: the real FocusRequesterModifierNode, registered in a FocusState. */
public interface FocusRequesterNode extends FocusRequesterModifierNode {
}
