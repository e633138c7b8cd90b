package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy; the real one (columnMeasurePolicy) does the work. */
data class ColumnPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Row's measure policy; the real one (rowMeasurePolicy) does the work. */
data class RowPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Box's measure policy; the real one (the Box measure policy) does the work. */
data class BoxPolicy(val policy: MeasurePolicy) : MeasurePolicy by policy
