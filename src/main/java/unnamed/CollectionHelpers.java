package unnamed;

import kotlin.collections.CollectionsKt;

/** joinToString with the compiled default mask (bit 2 prefix, bit 4 postfix; limit and truncated keep their defaults). */
public final class CollectionHelpers {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Func1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
                -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
