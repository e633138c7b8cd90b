/*
 * Drives MainActivity through a scripted session and records what it shows. The server's port is
 * known only after it starts, and it goes into the shared ApiCall.baseUrl before any step runs.
 * Each step's verb picks a semantics matcher, then the test waits for idle. show then prints every
 * root's semantics tree, indented by depth, and draws the decor view into a bitmap. Screen 0 is
 * the state before any step, so screen N follows step N.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the stub server on 127.0.0.1 with -Daccounts, MainActivity under Robolectric pointed
 * at it, then each step of -Dsteps ("type LABEL=TEXT", "click TEXT", "wait TEXT"; separated by ';', or @file with one
 * step a line), printing the screen after each and saving it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        // Accounts are comma-separated; without the property, one default account is used.
        val server = NotesServer.start(0, *System.getProperty("accounts", "ann@example.com:secret:Ann Lee:Team plan").split(",").toTypedArray())
        ApiCall.baseUrl = "http://127.0.0.1:${server.port()}"
        val given = System.getProperty("steps", "")
        // Steps are trimmed and blank ones are dropped, so an unset property runs only the start
        // capture.
        val steps = (if (given.startsWith("@")) File(given.substring(1)).readLines() else given.split(";")).map { it.trim() }.filter { it.isNotEmpty() }
        show(0, "start")
        steps.forEachIndexed { i, step ->
            val (verb, rest) = step.split(" ", limit = 2) + ""
            // type needs LABEL=TEXT (without '=', the destructuring throws); click takes the last
            // matching node by text or description; wait polls for up to 10 s; any other verb
            // stops the run.
            when (verb) {
                "type" -> rest.split("=", limit = 2).let { (label, text) -> rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text) }
                "click" -> rule.onAllNodes(hasText(rest) or hasContentDescription(rest)).onLast().performClick()
                "wait" -> rule.waitUntil(10000) { rule.onAllNodes(hasText(rest)).fetchSemanticsNodes().isNotEmpty() }
                else -> error("unknown step: $step")
            }
            // Lets recomposition settle before the capture.
            rule.waitForIdle()
            show(i + 1, step)
        }
        server.stop()
    }

    private fun show(n: Int, step: String) {
        println("== screen after $step")
        // Popups and dialogs have roots of their own, so every root is printed.
        val roots = rule.onAllNodes(isRoot())
        roots.fetchSemanticsNodes().forEach { print(it, 1) }
        val view = rule.activity.window.decorView
        // Drawing real pixels relies on the native graphics mode set on the class.
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(image))
        // PNG ignores the quality value; the target folder must already exist.
        File("target/screen-$n.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val c = node.config
        // Missing properties give null and are dropped, so each node lists only what it has.
        val words = listOfNotNull(
            c.getOrNull(SemanticsProperties.Role)?.let { "[$it]" },
            c.getOrNull(SemanticsProperties.EditableText)?.let { "field \"$it\"" },
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.let { "\"$it\"" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "($it)" },
            "clickable".takeIf { SemanticsActions.OnClick in c },
            "disabled".takeIf { SemanticsProperties.Disabled in c }
        )
        // A node with nothing to show prints no line, but its children are still indented one
        // level deeper.
        if (words.isNotEmpty()) println("  ".repeat(depth) + words.joinToString(" "))
        node.children.forEach { print(it, depth + 1) }
    }
}
