package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * One HTTP call to the notes server: sends the JSON body with the signed-in token and returns the
 * reply text; an error reply raises an IOException carrying the server's message. The last two
 * arguments are the completion and kind slots of the compiled call form, unused by a direct call.
 */
class ApiCall(
    private val path: String,
    private val method: String,
    private val body: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> String {

    companion object {
        /** The server's address: the system property notes.baseUrl, else the organization's host. */
        @JvmField
        var baseUrl: String = System.getProperty("notes.baseUrl", "https://notes.northwind.example")
    }

    override suspend fun invoke(scope: CoroutineScope): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        SnapshotPolicy.authToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val reply = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
        if (code >= 400) {
            throw IOException(JsonParser.Default.parse(reply).jsonObject["error"]?.jsonPrimitive?.content ?: "HTTP $code")
        }
        return reply
    }
}
