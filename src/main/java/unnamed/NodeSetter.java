package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node: hands on to one of ComposeUiNode's setters with the real value. */
public class NodeSetter implements Function2<Object, Object, Unit> {
    private final Function2<ComposeUiNode, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<ComposeUiNode, ?, Unit> setter) {
        this.setter = (Function2<ComposeUiNode, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        Object real = value instanceof LocalsMap ? ((LocalsMap) value).map
                : value instanceof UiModifier ? ((UiModifier) value).modifier : value;
        return setter.invoke((ComposeUiNode) node, real);
    }
}
