package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** A layout node of the UI tree (ComposeUiNode); its Companion holds the node constructor and setters. */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
