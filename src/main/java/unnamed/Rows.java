/*
 * Wraps the library's row policy in RowPolicy, which delegates all measuring to it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Row measure policies: hands on to foundation-layout's rowMeasurePolicy. */
public final class Rows {
    private Rows() {
    }

    /**
     * The composer and changed flags go to the library call as they are.
     */
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
