package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A settings row's leading icon: the composable lambda that draws it. */
class IconRef(@JvmField val content: ComposableBlock)

/** The account menu's settings row: a material3 ListItem with the icon, the label and a click action. */
object SettingsRows {
    @JvmStatic
    fun row(
        icon: IconRef, onClick: Func0, modifier: Modifier?, label: ComposableBlock, selected: Boolean,
        supporting: ComposableBlock?, trailing: ComposableBlock?, composer: Composer, changed: Int,
    ) {
        composer.emit {
            ListItem(
                headlineContent = { label(currentComposer, 0) },
                modifier = (modifier ?: Modifier).selectable(selected) { onClick() },
                supportingContent = supporting?.let { { it(currentComposer, 0) } },
                leadingContent = { icon.content(currentComposer, 0) },
                trailingContent = trailing?.let { { it(currentComposer, 0) } },
            )
        }
    }
}

/** material3 HorizontalDivider for Layouts.divider; a zero thickness or colour takes the divider default. */
fun Composer.emitDivider(modifier: Modifier?, thickness: Float, color: Long) {
    emit {
        HorizontalDivider(
            modifier ?: Modifier, if (thickness > 0f) thickness.dp else DividerDefaults.Thickness,
            if (color != 0L) Color(color.toULong()) else DividerDefaults.color,
        )
    }
}
