/*
 * Adapts material3's outlined text field to the app's compiled code: colours travel as raw longs
 * in FieldColors and become TextFieldColors only at the decoration step. TextFields.textField
 * resolves each parameter against a defaults bitmask, then builds a BasicTextField whose
 * decorationBox hands the inner field to SnapshotPolicy.decorationBox together with a
 * ContainerBlock. ContainerBlock calls SnapshotPolicy.borderContainer to draw the border, and
 * FieldDecoration.decorate feeds material's DecorationBox, turning the placeholder block none into
 * an empty slot.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The colours of the outlined text field, as raw colour longs (material3's TextFieldColors slots, in its order). */
class FieldColors(
    val focusedTextColor: Long, val unfocusedTextColor: Long, val disabledTextColor: Long, val errorTextColor: Long,
    val focusedContainerColor: Long, val unfocusedContainerColor: Long, val disabledContainerColor: Long,
    val errorContainerColor: Long, val cursorColor: Long, val errorCursorColor: Long,
    val textSelectionColors: SelectionColors,
    val focusedIndicatorColor: Long, val unfocusedIndicatorColor: Long, val disabledIndicatorColor: Long,
    val errorIndicatorColor: Long, val focusedLeadingIconColor: Long, val unfocusedLeadingIconColor: Long,
    val disabledLeadingIconColor: Long, val errorLeadingIconColor: Long, val focusedTrailingIconColor: Long,
    val unfocusedTrailingIconColor: Long, val disabledTrailingIconColor: Long, val errorTrailingIconColor: Long,
    val focusedLabelColor: Long, val unfocusedLabelColor: Long, val disabledLabelColor: Long, val errorLabelColor: Long,
    val focusedPlaceholderColor: Long, val unfocusedPlaceholderColor: Long, val disabledPlaceholderColor: Long,
    val errorPlaceholderColor: Long, val focusedSupportingTextColor: Long, val unfocusedSupportingTextColor: Long,
    val disabledSupportingTextColor: Long, val errorSupportingTextColor: Long, val focusedPrefixColor: Long,
    val unfocusedPrefixColor: Long, val disabledPrefixColor: Long, val errorPrefixColor: Long,
    val focusedSuffixColor: Long, val unfocusedSuffixColor: Long, val disabledSuffixColor: Long,
    val errorSuffixColor: Long
)

/** The same colours as material3's TextFieldColors. */
private fun FieldColors.material(): TextFieldColors {
    // toULong keeps the long's bits unchanged, so a negative long such as -1L becomes the unsigned
    // value with all 64 bits set, which Color reads as its packed value.
    fun c(value: Long) = Color(value.toULong())
    // The arguments are positional and must follow TextFieldColors' constructor order; reordering
    // FieldColors or this list would silently swap colours between slots.
    return TextFieldColors(
        c(focusedTextColor), c(unfocusedTextColor), c(disabledTextColor), c(errorTextColor),
        c(focusedContainerColor), c(unfocusedContainerColor), c(disabledContainerColor), c(errorContainerColor),
        c(cursorColor), c(errorCursorColor), textSelectionColors,
        c(focusedIndicatorColor), c(unfocusedIndicatorColor), c(disabledIndicatorColor), c(errorIndicatorColor),
        c(focusedLeadingIconColor), c(unfocusedLeadingIconColor), c(disabledLeadingIconColor), c(errorLeadingIconColor),
        c(focusedTrailingIconColor), c(unfocusedTrailingIconColor), c(disabledTrailingIconColor), c(errorTrailingIconColor),
        c(focusedLabelColor), c(unfocusedLabelColor), c(disabledLabelColor), c(errorLabelColor),
        c(focusedPlaceholderColor), c(unfocusedPlaceholderColor), c(disabledPlaceholderColor), c(errorPlaceholderColor),
        c(focusedSupportingTextColor), c(unfocusedSupportingTextColor), c(disabledSupportingTextColor),
        c(errorSupportingTextColor), c(focusedPrefixColor), c(unfocusedPrefixColor), c(disabledPrefixColor),
        c(errorPrefixColor), c(focusedSuffixColor), c(unfocusedSuffixColor), c(disabledSuffixColor), c(errorSuffixColor)
    )
}

/** A shape as the app's widgets take it: the real Shape behind it does the work. */
class OutlineShape(@JvmField val shape: Shape) : Shape by shape

/** A length in dp as a boxed value. */
data class DpValue(@JvmField val value: Float)

/** Padding around content: the real PaddingValues (ContentPadding is PaddingSpec's interface). */
interface ContentPadding : PaddingValues

/** Padding around content, handing on to the real PaddingValues given. */
open class PaddingSpec(padding: PaddingValues) : ContentPadding, PaddingValues by padding

/** Padding of fixed start, top, end and bottom values in dp. */
class FixedPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingSpec(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

/** A text field's visual transformation: the real VisualTransformation. */
typealias VisualTransform = VisualTransformation

/** The password field's visual transformation: the bullet mask of PasswordVisualTransformation. */
class PasswordMask : VisualTransformation by PasswordVisualTransformation()

/** A field's keyboard options: the keyboard type by number (KeyboardType's value); bit 2 of defaults leaves it unspecified. */
class KeyboardSettings(keyboardType: Int, defaults: Int) {
    /**
     * When bit 2 of defaults (value 4) is set, the type is Unspecified; otherwise keyboardType
     * indexes keyboardTypes, so 6 gives Email and a number outside 0 to 9 throws
     * IndexOutOfBoundsException.
     */
    @JvmField val options = KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType]
    )
}

/**
 * Built once when the file is loaded; a type's position in this list is the number
 * KeyboardSettings takes.
 */
private val keyboardTypes = with(KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}

/** The app's outlined text field: a BasicTextField decorated by SnapshotPolicy.decorationBox and borderContainer. */
object TextFields {
    /** Bits of defaults follow material3 OutlinedTextField's parameters; a set bit takes that parameter's default. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Func1, modifier: Modifier, enabled: Boolean, textStyle: TextStyleSpec?,
        label: ComposableBlock?, placeholder: ComposableBlock?, visualTransformation: VisualTransform?,
        keyboardOptions: KeyboardSettings?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: InteractionStream?, colors: FieldColors?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.emit {
        // given(bit) is true when the bit is clear, meaning the caller supplied that parameter;
        // with defaults 8, given(3) is false and isEnabled becomes true whatever enabled holds.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val isEnabled = enabled || !given(3)
        // A defaulted singleLine (bit 17 set) is false.
        val single = singleLine && given(17)
        // A defaulted label is null, which also drops the 8 dp top padding below.
        val shownLabel = label.takeIf { given(6) }
        // A defaulted or null transformation falls back to VisualTransformation.None.
        val transform = visualTransformation.takeIf { given(14) } ?: VisualTransformation.None
        // Without a supplied source, a remembered MutableInteractions keeps the same source across
        // recompositions.
        val interactions = interactionSource.takeIf { given(20) } ?: remember { MutableInteractions() }
        // wrap makes a fresh wrapper here, since currentComposer is the runtime composer.
        val fieldColors = colors.takeIf { given(22) } ?: SnapshotPolicy.defaultColors(0, Composer.wrap(currentComposer))
        val materialShape = OutlinedTextFieldDefaults.shape
        // Keyed on material's shape, so the OutlineShape wrapper is rebuilt only when that shape
        // changes.
        val shape = remember(materialShape) { OutlineShape(materialShape) }
        // A null style or a set bit 5 takes LocalTextStyle.current.
        val style = textStyle?.style.takeIf { given(5) } ?: LocalTextStyle.current
        // The text colour merged into the style is focusedTextColor when enabled and
        // disabledTextColor otherwise. maxLines falls back to 1 for a single-line field and to
        // Int.MAX_VALUE otherwise, while minLines falls back to 1. The decoration wraps
        // BasicTextField's inner field in a composableLambda keyed 1183021417 on the wrapped
        // composer, and it passes FieldDecoration.none for an absent label or placeholder, so
        // decorate can later tell them apart by identity.
        BasicTextField(
            value, { onValueChange.invoke(it) },
            modifier.padding(top = if (shownLabel != null) 8.dp else 0.dp)
                .defaultMinSize(OutlinedTextFieldDefaults.MinWidth, OutlinedTextFieldDefaults.MinHeight),
            enabled = isEnabled,
            textStyle = style.merge(TextStyle(Color((if (isEnabled) fieldColors.focusedTextColor else fieldColors.disabledTextColor).toULong()))),
            keyboardOptions = keyboardOptions?.options.takeIf { given(15) } ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions.takeIf { given(16) } ?: KeyboardActions.Default,
            singleLine = single,
            maxLines = if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
            minLines = if (given(19)) minLines else 1,
            visualTransformation = transform,
            interactionSource = interactions,
            cursorBrush = SolidBrush(fieldColors.cursorColor),
            decorationBox = { inner ->
                val wrapped = Composer.wrap(currentComposer)
                SnapshotPolicy.StructuralEqualityPolicy.decorationBox(
                    value, ComposableBlock(composableLambda(wrapped.real, 1183021417, true, inner)), isEnabled, single,
                    transform, interactions, shownLabel ?: FieldDecoration.none,
                    placeholder.takeIf { given(7) } ?: FieldDecoration.none, fieldColors,
                    PaddingSpec(OutlinedTextFieldDefaults.contentPadding()),
                    ContainerBlock(isEnabled, interactions, fieldColors, shape), wrapped, 0
                )
            }
        )
    }
}

/** The outlined field's decoration: material3's OutlinedTextFieldDefaults.DecorationBox around the given container. */
object FieldDecoration {
    /** The outlined field's content padding in dp (material3's). */
    @JvmField val horizontalPadding: Float =
        OutlinedTextFieldDefaults.contentPadding().calculateLeftPadding(LayoutDirection.Ltr).value

    /** Stands for an absent label or placeholder; decorate passes null for it. */
    internal val none = ComposableBlock(composableLambdaInstance(0, false, Unit))

    /**
     * label and placeholder pass through slot, and the container runs through Show, which hands
     * the ContainerBlock a wrapped current composer.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun decorate(
        value: String, innerTextField: ComposableBlock, visualTransformation: VisualTransform, label: ComposableBlock,
        placeholder: ComposableBlock, singleLine: Boolean, enabled: Boolean, interactionSource: InteractionStream,
        padding: PaddingSpec, colors: FieldColors, container: ContainerBlock, composer: Composer, changed: Int, changed1: Int
    ) = composer.emit {
        OutlinedTextFieldDefaults.DecorationBox(
            value, { innerTextField.lambda.invoke(currentComposer, 0) }, enabled, singleLine, visualTransformation,
            interactionSource, label = slot(label), placeholder = slot(placeholder), colors = colors.material(),
            contentPadding = padding, container = { container.Show() }
        )
    }

    /**
     * The check is by reference, so only the none instance becomes null and DecorationBox leaves
     * that slot out; any other block runs with changed flags 0.
     */
    private fun slot(block: ComposableBlock): (@Composable () -> Unit)? =
        if (block === none) null else { { block.lambda.invoke(currentComposer, 0) } }
}

/** The outlined field's container as a compiled content block: SnapshotPolicy.borderContainer with the field's state. */
class ContainerBlock(
    private val enabled: Boolean, private val interactionSource: InteractionStream,
    private val colors: FieldColors, private val shape: OutlineShape
) : LambdaBase(2), Func2 {
    /**
     * The composer must be this package's Composer, or the cast throws; Show supplies one.
     * borderContainer gets changed 0.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // 0xc8: the modifier and both border thicknesses take borderContainer's defaults.
        SnapshotPolicy.StructuralEqualityPolicy.borderContainer(
            enabled, interactionSource, EmptyModifier.INSTANCE, colors, shape, 0f, 0f, composer as Composer, 0, 0xc8
        )
        return UnitValue.INSTANCE
    }
}
