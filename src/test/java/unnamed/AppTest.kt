package unnamed

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
        server = NotesServer.start(0, "ann@example.com:secret:Ann Lee:Team plan")
        ApiCall.baseUrl = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun stopServer() {
        NotesController.signOut()
        server.stop()
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun signIn(password: String = "secret") {
        field("Work email").performTextInput("ann@example.com")
        field("Password").performTextInput(password)
        rule.onNodeWithText("Sign in").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(if (password == "secret") "Notes" else "Wrong email or password.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun startsOnTheSignInScreen() {
        rule.onNodeWithText("NorthwindPad").assertIsDisplayed()
        field("Work email").assertIsDisplayed()
        field("Password").assertIsDisplayed()
        rule.onNodeWithText("Sign in").assertIsNotEnabled()
    }
}
