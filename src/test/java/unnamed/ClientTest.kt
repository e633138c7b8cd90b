/*
 * Tests SnapshotPolicy.StructuralEqualityPolicy as an HTTP client with no UI, against a
 * NotesServer started on a free port for each test. The first test walks the normal path: login,
 * create, list, archive, a checklist update and a profile fetch. The second checks the exact
 * messages for a refused password and a missing session, then points the client at a bare
 * HttpServer that sends malformed JSON.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

/** SnapshotPolicy's own HTTP client against the stub server on 127.0.0.1. */
class ClientTest {
    private val client = SnapshotPolicy.StructuralEqualityPolicy
    private lateinit var server: NotesServer

    @Before
    fun startServer() {
        server = NotesServer.start(0, "ann@example.com:secret:Ann Lee:Team plan")
        ApiCall.baseUrl = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun stopServer() {
        NotesController.signOut()
        server.stop()
    }

    /**
     * Runs a suspend call under runBlocking so assertThrows sees its exception. It returns that
     * exception typed, so callers can read its message.
     */
    private fun <T : Throwable> fails(type: Class<T>, call: suspend () -> Any?): T = assertThrows(type) { runBlocking { call() } }

    @Test
    fun logsInAndKeepsNotes() = runBlocking {
        val session = client.login("ann@example.com", "secret")
        // The returned Session must carry the same token that login stored on
        // SnapshotPolicy.authToken.
        assertEquals(Session(SnapshotPolicy.authToken!!, "Ann Lee", "ann@example.com", "Team plan"), session)
        val note = client.createNote("Groceries", "milk")
        assertEquals("Groceries" to "milk", note.title to note.body)
        assertEquals(listOf(note), client.listNotes(false))
        val archived = client.updateNote(note.id!!, archived = true)
        // Archiving takes the note out of the active list and puts it in the archive list.
        assertEquals(listOf<Note>(), client.listNotes(false))
        assertEquals(listOf(archived), client.listNotes(true))
        val items = listOf(ChecklistItem("eggs", true), ChecklistItem("tea", false))
        // Updating only the checklist leaves the title and the archived flag unchanged, as the
        // next lines check.
        client.updateNote(note.id!!, checklist = items)
        val stored = (client.listNotes(true) as List<*>).single() as Note
        assertEquals(items to "Groceries", stored.checklist to stored.title)
        val me = client.fetchProfile()
        assertEquals("Ann Lee ann@example.com", me["name"]!!.jsonPrimitive.content + " " + me["email"]!!.jsonPrimitive.content)
    }

    @Test
    fun errorPaths() {
        // A refused login becomes an IOException whose message is the text the sign-in screen
        // shows.
        assertEquals("Wrong email or password.", fails(IOException::class.java) { client.login("ann@example.com", "nope") }.message)
        // Without a login, listing is refused with a sign-in prompt.
        assertEquals("Please sign in again.", fails(IOException::class.java) { client.listNotes(false) }.message)
        // A stand-in server whose login token is JSON null and whose notes list is not an array.
        val bad = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        bad.createContext("/") { exchange ->
            val reply = if (exchange.requestURI.path.endsWith("login")) """{"token":null}""" else """{"notes":{}}"""
            // A length of 0 sends the body chunked, so the reply can be any size.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        bad.start()
        try {
            ApiCall.baseUrl = "http://127.0.0.1:${bad.address.port}"
            // A stale token is set first, to show that a failed login does not leave it in place.
            SnapshotPolicy.authToken = "old"
            // A null token in the reply makes login throw NullPointerException, and authToken ends
            // up null rather than "old".
            fails(NullPointerException::class.java) { client.login("ann@example.com", "secret") }
            assertNull(SnapshotPolicy.authToken)
            // A notes value that is an object rather than an array makes listing throw
            // IllegalArgumentException.
            fails(IllegalArgumentException::class.java) { client.listNotes(false) }
        } finally {
            bad.stop(0)
        }
    }
}
