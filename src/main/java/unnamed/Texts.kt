package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The material3 Text in its compiled positional form (TextComposables.text is this call):
 * colours are raw colour longs, sizes raw TextUnit longs, and a set bit of the defaults mask (numbered
 * as material3 Text's parameters) means that parameter takes its default.
 */
open class Texts {
    companion object {
        @JvmStatic
        fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
            textDecoration: TextDecoration?, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
            maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            val given = { bit: Int -> defaults shr bit and 1 == 0 }
            composer.emit {
                Text(
                    text, modifier ?: Modifier,
                    color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                    fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                    fontWeight = fontWeight,
                    letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                    textDecoration = textDecoration, textAlign = textAlign?.align,
                    lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                    overflow = if (given(11)) overflows.withRaw(overflow) else TextOverflow.Clip,
                    softWrap = if (given(12)) softWrap else true,
                    maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                    minLines = if (given(14)) minLines else 1,
                    style = style?.style ?: LocalTextStyle.current,
                )
            }
        }
    }
}

/** Texts.text under the name ThemeSettingsComposable calls. */
class TextComposables : Texts()

/** A text style as the screens hold it: the real Compose TextStyle. */
class TextStyleSpec(@JvmField val style: TextStyle)

/** A boxed text alignment: the raw TextAlign value (3 = Center) as the real TextAlign. */
class TextAlignment(value: Int) {
    val align = TextAlign.values().withRaw(value)
}

/** The font weights of the account header. */
object Weights {
    @JvmField val NAME_WEIGHT = FontWeight.SemiBold
    @JvmField val DETAIL_WEIGHT = FontWeight.Medium
    @JvmField val HEADER_WEIGHT = FontWeight.Bold
}

/** The value-class constant among these whose raw Int is raw (a value class hashes as its raw value). */
internal fun <T> List<T>.withRaw(raw: Int): T = first { it.hashCode() == raw }

/** The TextUnit of a packed long (TextUnit's packing: unit type in bits 32-39, the Float value in the low 32 bits). */
internal fun textUnit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

/**
 * Foundation BasicText for TrashIcons.basicText; defaults bits are numbered as BasicText's parameters
 * (1 modifier, 2 style, 4 overflow, 5 softWrap, 6 maxLines, 7 minLines).
 */
fun Composer.emitBasicText(
    text: String, modifier: Modifier?, style: TextStyleSpec?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    defaults: Int,
) {
    val given = { bit: Int -> defaults shr bit and 1 == 0 }
    emit {
        BasicText(
            text, modifier ?: Modifier, style?.style ?: TextStyle.Default,
            overflow = if (given(4)) overflows.withRaw(overflow) else TextOverflow.Clip,
            softWrap = if (given(5)) softWrap else true,
            maxLines = if (given(6)) maxLines else Int.MAX_VALUE,
            minLines = if (given(7)) minLines else 1,
        )
    }
}
