/*
 * Forwards column measure-policy requests unchanged to ColumnPolicies.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** ColumnPolicies under the name ThemeSettingsComposable uses. */
public final class Columns {
    private Columns() {
    }

    /**
     * The arguments, including the composer and the changed flags, go on to ColumnPolicies
     * untouched.
     */
    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
