/*
 * Compose UI tests of the notes screen against a local notes server, plus direct checks of the
 * load function and of colour parsing. Before each test, a fresh server with one account starts,
 * the client signs in and seeds two active notes and one archived note. After each test, the
 * controller signs out and the server stops. The tests drive the screen through semantics matchers
 * and poll for text to appear or vanish. They cross-check results by listing notes from the server
 * through the same client, and stopping the server is how they force failures.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** NoteUi.NotesScreen composed on its own, signed in to the stub server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NotesScreenTest {
    // Effects resume on the test thread, as on the app's main thread; the default unconfined dispatcher resumes
    // them on the IO thread, whose state writes were sometimes never recomposed (the avatar stayed "U").
    @get:Rule
    val rule = createComposeRule(StandardTestDispatcher())
    private lateinit var server: NotesServer
    /**
     * Client used to seed notes before each test and to read them back from the server.
     */
    private val client = SnapshotPolicy.StructuralEqualityPolicy

    @Before
    fun signIn() = runBlocking {
        // Port 0 lets the system choose a free port; the single account spec is
        // email:password:name:plan.
        server = NotesServer.start(0, "ann@example.com:secret:Ann Lee:Team plan")
        // Must point at this server before login, because every later call uses it.
        ApiCall.baseUrl = "http://127.0.0.1:${server.port()}"
        client.login("ann@example.com", "secret")
        client.createNote("Groceries", "milk")
        client.createNote("Taxes", "April")
        // The third note is created with an empty body and then archived by its id, so only the
        // Archive tab shows it.
        client.updateNote(client.createNote("Old receipts", "").id!!, archived = true)
        // Ends the block with Unit so the method returns void, as JUnit 4 requires; otherwise it
        // would return the update's result.
        Unit
    }

    @After
    fun signOut() {
        NotesController.signOut()
        server.stop()
    }

    /**
     * An empty match gives an empty list rather than failing, so this can be polled.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000, condition)
    /**
     * Reads titles straight from the server, bypassing the screen.
     */
    private fun serverTitles(archived: Boolean) = runBlocking { (client.listNotes(archived) as List<*>).map { (it as Note).title } }
    /**
     * Matches only clickable nodes, so a plain text node with the same words is not picked.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    @Test
    fun mainPath() {
        var signedOut = false
        rule.setContent { NotesScreen(Color.Blue) { signedOut = true } }
        // The avatar initials show only after the profile loads; the archived note is missing from
        // the default list.
        waitFor { shown("Groceries") && shown("Taxes") && shown("AL") }
        assertTrue(!shown("Old receipts"))
        // Search narrows the list; closing it brings the full list back.
        val search = hasClickAction() and !hasSetTextAction() and hasAnySibling(hasAnyChild(hasText("AL")))
        rule.onNode(search).performClick()
        // Only Groceries has milk (in lower case, in its body), so Taxes must drop out.
        rule.onNode(hasSetTextAction()).performTextInput("MILK")
        waitFor { !shown("Taxes") }
        rule.onNode(search).performClick()
        waitFor { shown("Taxes") }
        click("Archive")
        // The Archive tab shows the archived note in place of the active ones.
        waitFor { shown("Old receipts") && !shown("Groceries") }
        click("Notes")
        waitFor { shown("Groceries") }
        // + with a typed title and Save creates the note on the server.
        rule.onNode(hasClickAction() and hasAnySibling(hasAnyDescendant(hasText("Archive")))).performClick()
        rule.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Dentist")
        rule.onNodeWithText("Save").performClick()
        waitFor { shown("Dentist") }
        assertTrue("Dentist" in serverTitles(false))
        // A card's menu button archives it.
        rule.onNode(hasClickAction() and hasParent(hasText("Taxes"))).performClick()
        waitFor { !shown("Taxes") }
        // Sorted because the order doesn't matter here.
        assertEquals(listOf("Taxes", "Old receipts").sorted(), serverTitles(true).sorted())
        // The editor's Delete removes the note.
        rule.onNodeWithText("Groceries").performClick()
        rule.onNodeWithText("Delete").performClick()
        waitFor { !shown("Groceries") }
        // Groceries was deleted and Taxes archived, so only the new note stays active.
        assertEquals(listOf("Dentist"), serverTitles(false))
        // An account action asks for confirmation, then runs.
        rule.onNodeWithText("AL").performClick()
        rule.onNodeWithText("Profile settings").performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Nothing is started before Confirm is pressed.
        assertNull(app.nextStartedActivity)
        rule.onNodeWithText("Confirm").performClick()
        waitFor { !shown("Confirm") }
        val started = app.nextStartedActivity
        // The action opens the same server's /profile path as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW to ApiCall.baseUrl + "/profile", started.action to started.dataString)
        rule.onNodeWithText("AL").performClick()
        rule.onNodeWithText("Sign out").performClick()
        // Sign out both calls the screen's callback and clears the stored token.
        waitFor { signedOut && SnapshotPolicy.authToken == null }
    }

    @Test
    fun failedSaveKeepsTheEditorAndItsEdits() {
        rule.setContent { NotesScreen(Color.Blue) {} }
        waitFor { shown("Groceries") }
        rule.onNodeWithText("Groceries").performClick()
        // Replaces the current title text, Groceries, with Market.
        rule.onNode(hasSetTextAction() and hasText("Groceries")).performTextReplacement("Market")
        // With the server gone, the save request has to fail.
        server.stop()
        rule.onNodeWithText("Save").performClick()
        waitFor { shown("Couldn't save your note.") }
        assertTrue(shown("Market"))
    }

    @Test
    fun loadErrorKeepsOldNotes() = runBlocking {
        // Tab 0 gives the active notes, as the expected titles show.
        val tab = mutableStateOf(0)
        val notes = mutableStateOf<List<Note>?>(null)
        val error = mutableStateOf<String?>(null)
        // The first load succeeds and fills the list with the two active notes.
        loadNotes(tab, notes, error)
        server.stop()
        loadNotes(tab, notes, error)
        // The failed load keeps the list it had.
        assertEquals("Couldn't load your notes." to listOf("Groceries", "Taxes"), error.value to notes.value!!.map { it.title })
    }

    @Test
    fun parseColorFallsBackToWhite() {
        // An empty string and an unparsable one both give white; six hex digits get full alpha.
        assertEquals(listOf(Color.White, Color.White, Color(0xFF2F6FED)), listOf("", "#zz", "#2f6fed").map(::parseColor))
    }
}
