package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;

/** A modifier node (also NodeBase and UiNodeBase): a real Modifier.Node plus the chain links the focus walk reads. */
public class ModifierNode extends Modifier.Node {
    public final ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** The first nodes of the layouts below this node's layout, in order. */
    public final ArrayList<ModifierNode> layoutChildren = new ArrayList<>();

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }
}
