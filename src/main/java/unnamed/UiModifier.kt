package unnamed

/** The modifier type of SnapshotPolicy.kt: the real Compose Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** A modifier chain as the compiled screens hold it; the real modifier behind it does the work. */
open class UiModifier(@JvmField val modifier: Modifier) : ModifierChain, Modifier by modifier {
    override fun then(other: Modifier): UiModifier = UiModifier(modifier.then(other))
    override fun equals(other: Any?) = other is UiModifier && other.modifier == modifier
    override fun hashCode() = modifier.hashCode()
    override fun toString() = modifier.toString()
}

/** The empty modifier: ModifierStart, ModifierRoot, Modifiers.EMPTY and EmptyModifier.INSTANCE. */
class EmptyModifier private constructor() : UiModifier(Modifier), ModifierStart, ModifierRoot {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}
