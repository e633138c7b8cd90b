package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** The real LayoutCoordinates, with offsets packed into longs. */
interface Coordinates : LayoutCoordinates {
    fun localToRoot(offset: Long): Long =
        localToRoot(Offset(unpackFloat1(offset), unpackFloat2(offset))).let { packFloats(it.x, it.y) }
}

/** A rectangle with float edges. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** This rectangle moved by a packed offset. */
    fun translate(offset: Long): Bounds =
        Rect(left, top, right, bottom).translate(unpackFloat1(offset), unpackFloat2(offset)).let { Bounds(it.left, it.top, it.right, it.bottom) }
}

/** A real parent-data node whose data is what provideData makes of the data from nodes further out. */
interface DataProvidingNode : ParentDataModifierNode {
    fun provideData(data: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = provideData(parentData)
}

/** Settings a layout child carries as parent data. */
class ChildSettings
