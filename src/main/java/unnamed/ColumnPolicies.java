/*
 * Wraps the column measure policy from foundation-layout in the app's ColumnPolicy type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Column measure policies: hands on to foundation-layout's columnMeasurePolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * The composer and the changed flags pass straight through, so the composable library call
     * runs in the caller's composition.
     */
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
