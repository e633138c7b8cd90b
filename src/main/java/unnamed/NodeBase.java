package unnamed;

/** ModifierNode under the name the layout modifiers extend. */
public class NodeBase extends ModifierNode {
}
