package unnamed;

/** ComposeUiNode's constructor and setters, with which the compiled layouts emit their nodes. */
public class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = UiNode.Companion.getConstructor()::invoke;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(UiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(UiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(UiNode.Companion.getSetModifier());
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();
}
