package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/** A horizontal alignment as the compiled screens type it: the real Alignment.Horizontal. */
interface HorizontalAlign : Alignment.Horizontal

/** A horizontal alignment at a bias from -1 (start) to 1 (end), handed on to BiasAlignment.Horizontal. */
class HorizontalBias(bias: Float) : HorizontalAlign, Alignment.Horizontal by BiasAlignment.Horizontal(bias)

/** A vertical alignment at a bias from -1 (top) to 1 (bottom), handed on to BiasAlignment.Vertical. */
class VerticalBias(bias: Float) : Alignment.Vertical by BiasAlignment.Vertical(bias)

/** A two-dimensional alignment as the compiled screens type it: the real Alignment. */
interface Align2D : Alignment

/** A two-dimensional alignment at a horizontal and a vertical bias, handed on to BiasAlignment. */
class PointBias(horizontal: Float, vertical: Float) : Align2D, Alignment by BiasAlignment(horizontal, vertical)

/** The alignments the floating button's transitions use: the same objects as SnapshotPolicy's bias constants. */
object Alignments {
    @JvmField val START: HorizontalAlign = SnapshotPolicy.StartBias
    @JvmField val END: HorizontalAlign = SnapshotPolicy.EndBias
    @JvmField val CENTER_START: Align2D = SnapshotPolicy.CenterStart
    @JvmField val CENTER_END: Align2D = SnapshotPolicy.CenterEnd
    @JvmField val CENTER: Align2D = SnapshotPolicy.Center
}
