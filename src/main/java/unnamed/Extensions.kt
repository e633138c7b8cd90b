/*
 * Gathers static bridges for Java callers: focus state through composeValue, a collection size
 * helper, and string or boolean entries written into a JSON object builder's content.
 */
package unnamed

import androidx.compose.foundation.interaction.collectIsFocusedAsState

/** Helpers called from SnapshotPolicy.kt. */
object Extensions {
    /** Whether the interaction source is focused, as a state (collectIsFocusedAsState). */
    @JvmStatic
    fun collectIsFocused(source: InteractionStream, composer: Composer, changed: Int) =
        composer.composeValue { source.collectIsFocusedAsState() }

    /** Helpers.collectionSizeOrDefault. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = Helpers.collectionSizeOrDefault(items, default)

    /**
     * Wraps value in a JsonPrimitive string and stores it under key; putBoolean does the same with
     * a boolean primitive.
     */
    @JvmStatic
    fun putString(builder: JsonObjectBuilderNode, key: String, value: String) {
        builder.content[key] = kotlinx.serialization.json.JsonPrimitive(value)
    }

    @JvmStatic
    fun putBoolean(builder: JsonObjectBuilderNode, key: String, value: Boolean) {
        builder.content[key] = kotlinx.serialization.json.JsonPrimitive(value)
    }
}
