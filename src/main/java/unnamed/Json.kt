package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// The API client's JSON names are kotlinx.serialization.json's element types.
typealias JsonNode = JsonElement
typealias JsonObjectNode = JsonObject
typealias JsonArrayNode = JsonArray

/** The JSON reader; Default is kotlinx.serialization's Json.Default. */
object JsonParser {
    @JvmField
    val Default: Json = Json
}

/** A JSON boolean, or its text when isString. */
fun JsonLiteralNode(value: Boolean?, isString: Boolean): JsonNode =
    if (isString) JsonPrimitive(value?.toString()) else JsonPrimitive(value)

/** Parses JSON text into an element tree. */
fun Json.parse(text: String): JsonNode = parseToJsonElement(text)

/** The array's elements as a list. */
val JsonArray.content: List<JsonNode> get() = this

/** The primitive's text, or null for JSON null. */
fun JsonPrimitive.contentOrNull(): String? = contentOrNull

/** A JSON object being built: its entries in insertion order. */
class JsonObjectBuilderNode(initialCapacity: Int) {
    @JvmField
    val content: MutableMap<String, JsonNode> = LinkedHashMap(initialCapacity)
}

/** Conversions between JSON elements (kotlinx.serialization.json's jsonObject, jsonPrimitive, ...). */
object JsonElements {
    fun asObject(node: JsonNode): JsonObjectNode = node.jsonObject

    fun asPrimitive(node: JsonNode): JsonPrimitive = node.jsonPrimitive

    fun booleanOrNull(primitive: JsonPrimitive): Boolean? = primitive.booleanOrNull

    fun primitiveOf(text: String): JsonNode = JsonPrimitive(text)

    fun typeError(node: JsonNode, expected: String): Nothing =
        throw IllegalArgumentException("Element ${node::class.simpleName} is not a $expected")
}
