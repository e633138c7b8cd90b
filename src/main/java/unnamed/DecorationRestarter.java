/*
 * Holds the arguments of one decorationBox call so the composition can run it again on restart.
 * invoke receives the composer from the runtime and replays the call with the stored values;
 * unlike ContainerRestarter, there is no defaults mask because decorationBox takes none.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;

/** Restart block of SnapshotPolicy.decorationBox: calls it again with the stored arguments. */
public final class DecorationRestarter extends LambdaBase implements Func2 {
    /**
     * Each field matches a decorationBox parameter in order; innerTextField, label, placeholder
     * and container are kept as the same block objects, so the restarted call gets the same
     * content instances.
     */
    private final SnapshotPolicy policy;
    private final String value;
    private final ComposableBlock innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final VisualTransformation visualTransformation;
    private final InteractionStream interactionSource;
    private final ComposableBlock label;
    private final ComposableBlock placeholder;
    private final FieldColors colors;
    private final PaddingSpec contentPadding;
    private final ContainerBlock container;
    private final int changed;

    public DecorationRestarter(SnapshotPolicy policy, String value, ComposableBlock innerTextField, boolean enabled,
                               boolean singleLine, VisualTransformation visualTransformation,
                               InteractionStream interactionSource, ComposableBlock label, ComposableBlock placeholder,
                               FieldColors colors, PaddingSpec contentPadding, ContainerBlock container, int changed) {
        // Arity 2 matches Func2's (composer, changed) signature.
        super(2);
        this.policy = policy;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The runtime's changedFlags argument is ignored; bit 0 is set on the stored changed value
        // before updateChangedFlags adjusts it, and the composer must be this package's Composer
        // or the cast throws.
        policy.decorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label,
                placeholder, colors, contentPadding, container, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
