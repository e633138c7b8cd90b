/*
 * Stand-in for an obfuscated library class that the published jars don't hold: the item animator a
 * staggered lazy layout hands to each measured item (LazyStaggeredItemInfo.items). The real one,
 * LazyLayoutItemAnimator, is Kotlin-internal and final, so it can't be joined; the app uses no
 * member of it, so there is nothing to hand on.
 */
package androidx.compose.foundation.lazy.layout;

/** The item animator a LazyStaggeredItemInfo is built with. */
public final class a {
}
