package unnamed;

/** The node setter of the composite key hash (ComposeUiNode's SetCompositeKeyHash). */
public final class KeyHashSetter extends NodeSetter {
    public KeyHashSetter() {
        super(UiNode.Companion.getSetCompositeKeyHash());
    }
}
