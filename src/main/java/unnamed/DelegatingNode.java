package unnamed;

/** A modifier node that hands its work to a chain of delegate nodes, starting at delegate. */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
