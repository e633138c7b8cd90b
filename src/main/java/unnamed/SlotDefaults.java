package unnamed;

/** The composer's Empty sentinel: what rememberedValue gives when nothing is remembered yet. */
public final class SlotDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
