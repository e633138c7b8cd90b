package unnamed;

/** Static helpers the screens and library pieces call. */
public final class Helpers {
    private Helpers() {
    }

    /** The material Filled.Check icon. */
    public static VectorImage checkIcon() {
        return new VectorIcon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The material Filled.Add icon of the New note button. */
    public static VectorIcon addIcon() {
        return new VectorIcon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The material Filled.Close icon (the search field's "Remove"). */
    public static VectorIcon closeIcon() {
        return new VectorIcon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The Archive tab's icon. */
    public static VectorIcon archiveIcon() {
        return new VectorIcon(UiPieces.archiveIcon());
    }

    /** The Notes tab's icon. */
    public static VectorIcon notesIcon() {
        return new VectorIcon(CommonSupport.notesIcon());
    }

    /** Marks a removed entry of LongObjectMap until it is squeezed out. */
    public static final Object DELETED = new Object();
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Index of key in the sorted keys[0..size), or ~(insertion point) when absent. */
    public static int binarySearch(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    /** The size of a collection, else the given default (kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** Common.areEqual under the name the screens use. */
    public static boolean areEqual(Object first, Object second) {
        return Common.areEqual(first, second);
    }

    /** The modifier with its composed parts made in this composition (the real materializeModifier). */
    public static UiModifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return new UiModifier(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
