/*
 * Drives MainActivity through the Compose test rule, the way a user would, against a NotesServer
 * started fresh for each test. ApiCall.baseUrl is pointed at that server before the test body
 * runs. Afterwards the session is signed out and the server stopped. The helpers share one flow:
 * seed creates notes straight through the HTTP client, signIn types the credentials into the UI,
 * and waitFor and waitGone poll the semantics tree for up to 5 seconds. Each test must make its
 * own notes, because every server starts empty.
 */
package unnamed

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertCountEquals
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as a user drives it from MainActivity, against the stub server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: NotesServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port. The colon-separated account string holds the
        // one user, whose name and plan the account sheet test matches later.
        server = NotesServer.start(0, "ann@example.com:secret:Ann Lee:Team plan")
        // This must be set before any sign-in or seeding, since every request is built on this
        // base URL.
        ApiCall.baseUrl = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun stopServer() {
        NotesController.signOut()
        // The next test starts a new server with no notes, so nothing seeded here carries over.
        server.stop()
    }

    /**
     * Finds an editable field by the text it shows, which for an empty field is its label. Once a
     * field is typed into, it is matched by its new text instead, as the failed-save test does
     * with the title.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun signIn(password: String = "secret") {
        field("Work email").performTextInput("ann@example.com")
        field("Password").performTextInput(password)
        rule.onNodeWithText("Sign in").performClick()
        // Waits for the list screen's Notes text when the password is the right one, or for the
        // error message otherwise, so callers can assert at once.
        rule.waitUntil(5000) { rule.onAllNodesWithText(if (password == "secret") "Notes" else "Wrong email or password.").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Creates notes through the HTTP client and then signs out through NotesApi, so the UI sign-in
     * that follows starts from its own login and sees the seeded notes.
     */
    private fun seed(vararg titles: String) = runBlocking {
        val client = SnapshotPolicy.StructuralEqualityPolicy
        client.login("ann@example.com", "secret")
        titles.forEach { client.createNote(it, "") }
        NotesApi.signOut()
    }

    @Test
    fun startsOnTheSignInScreen() {
        rule.onNodeWithText("NorthwindPad").assertIsDisplayed()
        field("Work email").assertIsDisplayed()
        field("Password").assertIsDisplayed()
        // Both fields start empty, so the button is disabled.
        rule.onNodeWithText("Sign in").assertIsNotEnabled()
    }

    @Test
    fun signInShowsTheAccountsNotes() {
        seed("Groceries")
        signIn()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Groceries").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun signInButtonNeedsBothFields() {
        field("Work email").performTextInput("ann@example.com")
        rule.onNodeWithText("Sign in").assertIsNotEnabled()
        field("Password").performTextInput("x")
        // A one-character wrong password still enables the button, so the check is for presence,
        // not correctness.
        rule.onNodeWithText("Sign in").assertIsEnabled()
    }

    @Test
    fun refusedPasswordShowsTheErrorUntilTypingAgain() {
        signIn("wrong")
        rule.onNodeWithText("Wrong email or password.").assertIsDisplayed()
        // Typing one more character clears the error without another submit.
        field("Password").performTextInput("!")
        rule.onAllNodesWithText("Wrong email or password.").assertCountEquals(0)
    }

    private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Test
    fun listAndSearchOverTitleBodyAndTags() {
        seed("Groceries", "Trip plan")
        signIn()
        waitFor("Trip plan")
        // onNode would throw on several matches, so the search box must be the only editable node
        // on the list screen.
        rule.onNode(hasSetTextAction()).performTextInput("groc")
        // The lowercase "groc" still matches Groceries, so only the other note drops out.
        waitGone("Trip plan")
        rule.onNodeWithText("Groceries").assertIsDisplayed()
        // The text is replaced rather than appended, so the query is exactly "zebra" and nothing
        // matches.
        rule.onNode(hasSetTextAction()).performTextReplacement("zebra")
        waitFor("No matches")
    }

    @Test
    fun archiveTabShowsArchivedNotes() {
        seed("Groceries")
        signIn()
        // The seeded note is not archived, so the Archive tab starts empty.
        rule.onNodeWithText("Archive").performClick()
        waitFor("No archived notes")
        rule.onNodeWithText("Notes").performClick()
        waitFor("Groceries")
        rule.onNodeWithText("Groceries").performClick()
        // With the note open, two nodes read Archive: the tab and the editor's action. onLast
        // takes the later one.
        rule.onAllNodesWithText("Archive").onLast().performClick()
        waitGone("Groceries")
        // Index 0 is the tab, which now lists the archived note.
        rule.onAllNodesWithText("Archive")[0].performClick()
        waitFor("Groceries")
    }

    @Test
    fun newNoteEditAndDelete() {
        signIn()
        waitFor("No notes yet")
        rule.onNodeWithText("New note").performClick()
        rule.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Groceries")
        rule.onNodeWithText("Save").performClick()
        // Save disappearing shows the editor closed after the save succeeded.
        waitGone("Save")
        waitFor("Groceries")
        rule.onNodeWithText("Groceries").performClick()
        // The title field now shows the saved title, so it is found by that text.
        rule.onNode(hasSetTextAction() and hasText("Groceries")).performTextReplacement("Market")
        rule.onNodeWithText("Save").performClick()
        waitGone("Save")
        waitFor("Market")
        rule.onNodeWithText("Market").performClick()
        rule.onNodeWithText("Delete").performClick()
        waitFor("No notes yet")
    }

    @Test
    fun failedSaveKeepsTheEditorAndShowsTheError() {
        signIn()
        waitFor("No notes yet")
        rule.onNodeWithText("New note").performClick()
        rule.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Groceries")
        // Stopping the server while editing makes the save request fail.
        server.stop()
        rule.onNodeWithText("Save").performClick()
        waitFor("Can't load notes")
        // The editor is still open and still holds the typed title.
        field("Groceries").assertIsDisplayed()
    }

    @Test
    fun listKeepsItsScrollWhenTheSearchChanges() {
        // Thirty titles, Note 01 to Note 30, each with a two-digit number.
        seed(*Array(30) { "Note %02d".format(it + 1) })
        signIn()
        waitFor("Note 01")
        // Scrolling to the last item takes Note 01 out of the composed list.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(29)
        waitGone("Note 01")
        // "note" matches every title, so the list contents stay the same. Note 01 stays off screen
        // only if the scroll position is kept.
        rule.onNode(hasSetTextAction()).performTextInput("note")
        rule.waitForIdle()
        rule.onAllNodesWithText("Note 01").assertCountEquals(0)
    }

    @Test
    fun stoppedServerShowsTheLoadError() {
        signIn()
        waitFor("No notes yet")
        server.stop()
        // Switching tabs starts a fresh load, which fails on the stopped server.
        rule.onNodeWithText("Archive").performClick()
        waitFor("Can't load notes")
    }

    /**
     * Reads the colour the title was laid out with: the GetTextLayoutResult action fills the list,
     * and the first layout's style holds the colour.
     */
    private fun titleColor(): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("NorthwindPad").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.color
    }

    @Test
    fun defaultAccentIsTheFirstColourOption() {
        assertEquals(Color(0xFFF59E0B), titleColor())
    }

    @Test
    fun accountSheetShowsTheAccountAndItsRows() {
        // The server reports 1.1 as its latest version, and the app shows it as an update.
        server.latestVersion = "1.1"
        signIn()
        waitFor("Update available")
        rule.onNodeWithContentDescription("Account").performClick()
        listOf("Ann Lee", "ann@example.com", "Team plan").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        rule.onNodeWithText("Check for updates").performClick()
        waitFor("Update available (1.1)")
        rule.onNodeWithText("Profile settings").performClick()
        // Robolectric records the intent started by Profile settings instead of launching it, and
        // its data is the profile path on the stub server.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("http://127.0.0.1:${server.port()}/profile", opened.dataString)
    }

    @Test
    fun pickedAccentIsStoredAndSurvivesARestart() {
        signIn()
        rule.onNodeWithContentDescription("Account").performClick()
        // The accent swatches carry neither text nor a content description, which sets them apart
        // from the sheet's other clickable nodes.
        val noText = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        // Index 1 is the second such node, the accent whose value is checked in the preferences
        // below.
        rule.onAllNodes(hasClickAction() and noText)[1].performClick()
        val prefs = rule.activity.getSharedPreferences("fo_prefs", 0)
        assertEquals(0xFF2F6FED.toInt(), prefs.getInt("fo_accent", 0))
        rule.onNodeWithText("Sign out").performClick()
        waitFor("NorthwindPad")
        assertNull(SnapshotPolicy.authToken)
        // Recreating the activity rebuilds the UI, so the title colour can only come from the
        // stored preference.
        rule.activityRule.scenario.recreate()
        assertEquals(Color(0xFF2F6FED), titleColor())
    }
}
