package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

/** The real SnapshotMutationPolicy: when two state values count as the same. */
interface EquivalencePolicy : SnapshotMutationPolicy<Any?>

/** Reports a content size and an intrinsic size (packed; 0x7FC000007FC00000 is Size.Unspecified). */
interface SizeProvider {
    fun size(): SizeSpec
    fun intrinsicSize(): Long
}

/** The real Compose layout direction. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Reports a layout direction. */
interface DirectionProvider {
    fun getLayoutDirection(): LayoutDirection
}

/** An overscroll effect: it sees each scroll and fling and may draw through effectModifier. */
interface OverscrollHandler {
    fun isInProgress(): Boolean
    fun effectModifier(): Modifier
    fun applyToScroll(delta: Long, source: Int, performScroll: ScrollCallback): Long
    suspend fun applyToFling(velocity: Long, performFling: suspend (Long) -> Any?)
}

/** Maps an item key to its index, -1 when unknown. */
interface KeyIndexer {
    fun indexOf(key: Any?): Int
}

/** Releases handles and clears states it is given. */
interface ReleaseHandler {
    fun release(target: Releasable)
    fun clearState(state: ClearableState)
}

/** Whether two slots may take each other's place. */
interface MergePolicy {
    fun matches(first: Any?, second: Any?): Boolean
}

/** A size a SizeProvider reports. */
interface SizeSpec

/** A fixed width and height. */
class FixedSize(@JvmField val width: Float, @JvmField val height: Float) : SizeSpec

/** A key numbered by an index. */
class IndexedKey(@JvmField val index: Int)

/** A handle that can be released. */
fun interface Releasable {
    fun release()
}

/** A state that can be cleared. */
fun interface ClearableState {
    fun clear()
}
