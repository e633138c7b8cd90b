/*
 * Forwards Box measure-policy requests unchanged to BoxPolicies under another name.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** BoxPolicies under the name ThemeSettingsComposable uses. */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
