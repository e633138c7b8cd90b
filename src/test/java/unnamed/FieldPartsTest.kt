package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every group of a composition, depth first. */
fun CompositionData.allGroups(): List<CompositionGroup> = compositionGroups.flatMap { listOf(it) + it.allGroups() }

/** Recomposes only the (first) restart group of key, through the block its function stored on the scope. */
fun CompositionData.restartGroup(key: Int) =
    allGroups().first { it.key == key }.data.filterIsInstance<RecomposeScope>().single().invalidate()

/**
 * Composes Java-style content with a wrapped composer, keeping the restart scope of every group (as the
 * layout inspector does; a group that reads no state has none otherwise), and gives the composition.
 */
@OptIn(InternalComposeApi::class)
fun ComposeContentTestRule.composeRestartable(content: @Composable (Composer) -> Unit): CompositionData {
    lateinit var data: CompositionData
    setContent {
        currentComposer.collectParameterInformation()
        data = currentComposer.compositionData
        content(Composer.wrap(currentComposer))
    }
    return data
}

/** SnapshotPolicy's outlined-field pieces behind TextFields.textField, and its drag handle. */
@RunWith(RobolectricTestRunner::class)
class FieldPartsTest {
    @get:Rule
    val rule = createComposeRule()
    private lateinit var data: CompositionData

    /** (width, colour) of each border drawn, in composition order. */
    private fun borders() = rule.runOnIdle {
        data.allGroups().mapNotNull { it.node as? LayoutInfo }.flatMap { it.getModifierInfo() }.map { it.modifier }
            .filterIsInstance<InspectableValue>().filter { it.nameFallback == "border" }
            .map { b -> b.inspectableElements.associate { it.name to it.value }.let { it["width"] to it["color"] } }
    }

    @Test
    fun outlinedFieldShowsLabelAndBorderByFocusAndEnabled() {
        val enabled = mutableStateOf(true)
        data = rule.composeRestartable { c ->
            // As the sign-in screen calls it, but with enabled, singleLine and colors taken from the call.
            fun field(label: ComposableBlock, colors: FieldColors?) = TextFields.textField(
                "", Func1 { UnitValue.INSTANCE }, Modifiers.EMPTY, enabled.value, null, label, null, null,
                KeyboardSettings(6, 123), null, true, 0, 0, null, colors, c, 0, 0, 4030384
            )
            Column {
                field(UiPieces.accountLabel, null)
                field(UiPieces.passwordLabel, SnapshotPolicy.copyColors(16L, 16L, Color.Red.value.toLong(), Color.Blue.value.toLong(), c, 0))
            }
        }
        val s = lightColorScheme()
        val email = rule.onNodeWithText("Work email")
        fun textColor() = mutableListOf<TextLayoutResult>()
            .also { email.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0].layoutInput.style.color
        assertEquals(listOf(1.dp to s.outline, 1.dp to Color.Blue), borders())
        assertEquals(s.onSurface, textColor())
        email.performClick()
        val focused = listOf(2.dp to s.primary, 1.dp to Color.Blue)
        assertEquals(focused, borders())
        for (key in listOf(1035477640, -350442135)) { // the first field's container alone, then its decoration
            rule.runOnIdle { data.restartGroup(key) }
            email.assertIsDisplayed()
            assertEquals(focused, borders())
        }
        rule.onNode(hasSetTextAction() and hasText("Password")).performClick()
        assertEquals(listOf(1.dp to s.outline, 2.dp to Color.Red), borders())
        enabled.value = false
        val off = s.onSurface.copy(alpha = 0.12f)
        assertEquals(listOf(1.dp to off, 1.dp to off), borders())
        assertEquals(s.onSurface.copy(alpha = 0.38f), textColor())
    }

    @Test
    fun dragHandleShowsDescriptionAtResolvedSizeAfterRestart() {
        data = rule.composeRestartable {
            SnapshotPolicy.StructuralEqualityPolicy.dragHandle(Modifiers.EMPTY, 0f, 0f, OutlineShape(RectangleShape), 0L, it, 0)
        }
        val handle = rule.onNodeWithContentDescription("Drag handle")
        handle.assertWidthIsEqualTo(32.dp).assertHeightIsEqualTo(4.dp).assertTopPositionInRootIsEqualTo(22.dp)
        rule.runOnIdle { data.restartGroup(-1364277227) }
        handle.assertWidthIsEqualTo(32.dp).assertHeightIsEqualTo(4.dp).assertTopPositionInRootIsEqualTo(22.dp)
    }
}
