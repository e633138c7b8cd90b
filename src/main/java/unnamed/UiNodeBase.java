package unnamed;

/** ModifierNode under the name the parent-data nodes extend. */
public class UiNodeBase extends ModifierNode {
}
