/*
 * Composes one component at a time through composeRestartable, then invalidates a single group by
 * its key and checks that nothing visible changes. This exercises the arguments and state each
 * restart reuses. The button test reads the shadow elevation from the surface's graphicsLayer
 * inspector value. It must rise from 6 to 8 dp on mouse hover, survive a restart, and drop back
 * once a click, counted by the lambda, ends the hover. The text test compares the node's bounds in
 * the root before and after a restart.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "New note" extended button (ProgressIndicatorDefaults) and TrashIcons.basicText, each restarted alone. */
@RunWith(RobolectricTestRunner::class)
class ButtonTextTest {
    @get:Rule
    val rule = createComposeRule()

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun newNoteButtonClicksRaisesOnHoverAndRestartsWithResolvedValues() {
        var clicks = 0
        // The composition data is kept so that one group can be invalidated on its own later.
        val data = rule.composeRestartable {
            ProgressIndicatorDefaults.CircularIndicator(
                NoArgFunction { clicks++; UnitValue.INSTANCE }, Modifiers.EMPTY, true, null,
                Color.Blue.value.toLong(), Color.White.value.toLong(), null, it, 0
            )
        }
        val button = rule.onNode(hasClickAction() and hasText("New note"))
        // The shadow elevation of the surface, in dp.
        fun shadow() = button.fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            .filterIsInstance<InspectableValue>().first { it.nameFallback == "graphicsLayer" }
            .inspectableElements.single { it.name == "shadowElevation" }.value as Float / rule.density.density
        assertEquals(6f, shadow())
        button.performMouseInput { enter(center) }
        assertEquals(8f, shadow())
        // Only this group recomposes, and the hover state must carry through it, so the elevation
        // stays at 8.
        rule.runOnIdle { data.restartGroup(-1387401842) }
        button.assertIsDisplayed()
        assertEquals(8f, shadow())
        button.performClick() // a touch ends the hover
        assertEquals(1, clicks)
        assertEquals(6f, shadow())
    }

    @Test
    fun basicTextRestartsWithItsStoredArguments() {
        val text = "Buy milk, eggs and bread for the whole week ahead"
        val data = rule.composeRestartable {
            TrashIcons.basicText(text, Modifiers.EMPTY, null, TextOverflow.Ellipsis.hashCode(), true, 3, 2, it, 0, 4)
        }
        val node = rule.onNodeWithText(text)
        val bounds = node.getBoundsInRoot()
        // Restarts only the text's group with the arguments it stored.
        rule.runOnIdle { data.restartGroup(-1186827822) }
        node.assertIsDisplayed()
        // Equal bounds show the restart laid the text out exactly as before.
        assertEquals(bounds, node.getBoundsInRoot())
    }
}
