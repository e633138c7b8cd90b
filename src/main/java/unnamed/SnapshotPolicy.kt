/*
 * Gathers several unrelated jobs behind one integer-tagged class. Its companion holds shared
 * instances, bias constants, the session token, builders for text-field color sets and the
 * JSON-to-Note parser. Its instances answer a family of small interfaces, draw a text-field border
 * container, a decoration box and a bottom-sheet drag handle, and call the notes HTTP API. Each
 * network method encodes a JSON body, runs an ApiCall on the IO dispatcher, then parses the
 * returned string. login writes authToken, and createNote and updateNote route their responses
 * through parseNote, which expects an "id" key.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.draw.drawBehind

import java.io.Serializable

/**
 * kind is the only per-instance state, and only equivalent and toString read it. Every other
 * override, composable and network method behaves the same for every kind.
 */
class SnapshotPolicy(@JvmField val kind: Int) :
    EquivalencePolicy, SizeProvider, DirectionProvider, OverscrollHandler, KeyIndexer, ReleaseHandler, MergePolicy {

    companion object {
        /**
         * Written by login with the token's content before that method checks it for null, so a
         * response whose token content is null leaves this field null even though login then
         * throws.
         */
        @JvmField
        var authToken: String? = null

        /**
         * The first argument is horizontal and the second vertical, as TopStart (-1, -1) and
         * TopEnd (1, -1) show: -1 is start or top, 0 is center and 1 is end or bottom.
         */
        @JvmField val TopStart = PointBias(-1f, -1f)
        @JvmField val TopCenter = PointBias(0f, -1f)
        @JvmField val TopEnd = PointBias(1f, -1f)
        @JvmField val CenterStart = PointBias(-1f, 0f)
        @JvmField val Center = PointBias(0f, 0f)
        @JvmField val CenterEnd = PointBias(1f, 0f)
        @JvmField val BottomStart = PointBias(-1f, 1f)
        @JvmField val BottomCenter = PointBias(0f, 1f)
        @JvmField val BottomEnd = PointBias(1f, 1f)
        @JvmField val TopBias = VerticalBias(-1f)
        @JvmField val CenterVerticalBias = VerticalBias(0f)
        @JvmField val BottomBias = VerticalBias(1f)
        @JvmField val StartBias = HorizontalBias(-1f)
        @JvmField val CenterHorizontalBias = HorizontalBias(0f)
        @JvmField val EndBias = HorizontalBias(1f)
        /**
         * Shared instances for kinds 1 to 27 and 29, built once when the companion initialises.
         * equivalent gives identity comparison for all of them except PolicyEighteen, which never
         * reports equality, whatever the field name suggests.
         */
        @JvmField val StructuralEqualityPolicy = SnapshotPolicy(1)
        @JvmField val ReferentialPolicyOne = SnapshotPolicy(2)
        @JvmField val PolicyThree = SnapshotPolicy(3)
        @JvmField val PolicyFour = SnapshotPolicy(4)
        @JvmField val PolicyFive = SnapshotPolicy(5)
        @JvmField val PolicySix = SnapshotPolicy(6)
        @JvmField val PolicySeven = SnapshotPolicy(7)
        @JvmField val PolicyEight = SnapshotPolicy(8)
        /**
         * Returned by size() on every instance. It is read only at call time, so its position
         * among the instance fields does not affect their construction.
         */
        @JvmField val DefaultSize = FixedSize(1f, 1f)
        @JvmField val PolicyNine = SnapshotPolicy(9)
        @JvmField val PolicyTen = SnapshotPolicy(10)
        @JvmField val PolicyEleven = SnapshotPolicy(11)
        @JvmField val PolicyTwelve = SnapshotPolicy(12)
        @JvmField val PolicyThirteen = SnapshotPolicy(13)
        @JvmField val PolicyFourteen = SnapshotPolicy(14)
        @JvmField val PolicyFifteen = SnapshotPolicy(15)
        @JvmField val PolicySixteen = SnapshotPolicy(16)
        @JvmField val PolicySeventeen = SnapshotPolicy(17)
        @JvmField val PolicyEighteen = SnapshotPolicy(18)
        @JvmField val PolicyNineteen = SnapshotPolicy(19)
        @JvmField val PolicyTwenty = SnapshotPolicy(20)
        @JvmField val PolicyTwentyOne = SnapshotPolicy(21)
        @JvmField val PolicyTwentyTwo = SnapshotPolicy(22)
        @JvmField val PolicyTwentyThree = SnapshotPolicy(23)
        @JvmField val PolicyTwentyFour = SnapshotPolicy(24)
        @JvmField val PolicyTwentyFive = SnapshotPolicy(25)
        @JvmField val PolicyTwentySix = SnapshotPolicy(26)
        @JvmField val PolicyTwentySeven = SnapshotPolicy(27)
        @JvmField val WidthKey = IndexedKey(20)
        @JvmField val HeightKey = IndexedKey(21)
        @JvmField val DepthKey = IndexedKey(22)
        @JvmField val ScaleKey = IndexedKey(23)
        @JvmField val PolicyTwentyNine = SnapshotPolicy(29)

        @JvmStatic
        fun defaultColors(flags: Int, composer: Composer): FieldColors {
            return resolveColors(composer.consume(ColorTokens.LocalThemeColors) as ThemeColors, composer)
        }

        @JvmStatic
        fun copyColors(
            focusedTextColor: Long,
            unfocusedTextColor: Long,
            error: Long,
            background: Long,
            composer: Composer,
            defaults: Int
        ): FieldColors {
            var focused = focusedTextColor
            var unfocused = unfocusedTextColor
            // Bits 1 and 2 of defaults mark the two text-color arguments as omitted, which
            // replaces them with Unspecified before the 16L comparison below. error and background
            // have no such bits, so callers always supply them.
            if ((defaults and 1) != 0) {
                focused = ColorValue.Unspecified
            }
            if ((defaults and 2) != 0) {
                unfocused = ColorValue.Unspecified
            }
            val unspecified = ColorValue.Unspecified
            // resolveColors runs on every call even when few slots use base, because it opens and
            // closes its own replace group and the group structure must not depend on the
            // arguments.
            val base = resolveColors(composer.consume(ColorTokens.LocalThemeColors) as ThemeColors, composer)
            // a value of 16L falls back to the base colors
            return FieldColors(
                if (focused == 16L) base.focusedTextColor else focused,
                if (unfocused == 16L) base.unfocusedTextColor else unfocused,
                if (unspecified != 16L) unspecified else base.disabledTextColor,
                if (unspecified != 16L) unspecified else base.errorTextColor,
                if (unspecified != 16L) unspecified else base.focusedContainerColor,
                if (unspecified != 16L) unspecified else base.unfocusedContainerColor,
                if (unspecified != 16L) unspecified else base.disabledContainerColor,
                if (unspecified != 16L) unspecified else base.errorContainerColor,
                if (unspecified != 16L) unspecified else base.cursorColor,
                if (unspecified != 16L) unspecified else base.errorCursorColor,
                base.textSelectionColors,
                if (error != 16L) error else base.focusedIndicatorColor,
                if (background != 16L) background else base.unfocusedIndicatorColor,
                if (unspecified != 16L) unspecified else base.disabledIndicatorColor,
                if (unspecified != 16L) unspecified else base.errorIndicatorColor,
                if (unspecified != 16L) unspecified else base.focusedLeadingIconColor,
                if (unspecified != 16L) unspecified else base.unfocusedLeadingIconColor,
                if (unspecified != 16L) unspecified else base.disabledLeadingIconColor,
                if (unspecified != 16L) unspecified else base.errorLeadingIconColor,
                if (unspecified != 16L) unspecified else base.focusedTrailingIconColor,
                if (unspecified != 16L) unspecified else base.unfocusedTrailingIconColor,
                if (unspecified != 16L) unspecified else base.disabledTrailingIconColor,
                if (unspecified != 16L) unspecified else base.errorTrailingIconColor,
                if (unspecified != 16L) unspecified else base.focusedLabelColor,
                if (unspecified != 16L) unspecified else base.unfocusedLabelColor,
                if (unspecified != 16L) unspecified else base.disabledLabelColor,
                if (unspecified != 16L) unspecified else base.errorLabelColor,
                if (unspecified != 16L) unspecified else base.focusedPlaceholderColor,
                if (unspecified != 16L) unspecified else base.unfocusedPlaceholderColor,
                if (unspecified != 16L) unspecified else base.disabledPlaceholderColor,
                if (unspecified != 16L) unspecified else base.errorPlaceholderColor,
                if (unspecified != 16L) unspecified else base.focusedSupportingTextColor,
                if (unspecified != 16L) unspecified else base.unfocusedSupportingTextColor,
                if (unspecified != 16L) unspecified else base.disabledSupportingTextColor,
                if (unspecified != 16L) unspecified else base.errorSupportingTextColor,
                if (unspecified != 16L) unspecified else base.focusedPrefixColor,
                if (unspecified != 16L) unspecified else base.unfocusedPrefixColor,
                if (unspecified != 16L) unspecified else base.disabledPrefixColor,
                if (unspecified != 16L) unspecified else base.errorPrefixColor,
                if (unspecified != 16L) unspecified else base.focusedSuffixColor,
                if (unspecified != 16L) unspecified else base.unfocusedSuffixColor,
                if (unspecified != 16L) unspecified else base.disabledSuffixColor,
                if (unspecified == 16L) base.errorSuffixColor else unspecified
            )
        }

        @JvmStatic
        fun resolveColors(scheme: ThemeColors, composer: Composer): FieldColors {
            var colors = scheme.cachedFieldColors
            // The replace group must be closed by endGroup below on both paths, cached or not. A
            // return placed between the two calls would leave the composer's groups unbalanced.
            composer.startReplaceGroup(1540400102)
            // built once per scheme and cached on it
            if (colors == null) {
                // Container colors are all Transparent, and the several disabled slots use 0.38 or
                // 0.12 alpha over a token color. Selection colors are read from their local only
                // when the cache is empty, so a later change to that local is not seen while this
                // scheme keeps its cached set.
                val created = FieldColors(
                    ColorTokens.of(scheme, 18),
                    ColorTokens.of(scheme, 18),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 18),
                    ColorValue.Transparent,
                    ColorValue.Transparent,
                    ColorValue.Transparent,
                    ColorValue.Transparent,
                    ColorTokens.of(scheme, 26),
                    ColorTokens.of(scheme, 2),
                    composer.consume(SelectionLocals.LocalSelectionColors) as SelectionColors,
                    ColorTokens.of(scheme, 26),
                    ColorTokens.of(scheme, 24),
                    ColorValue.withAlpha(0.12f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 2),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 2),
                    ColorTokens.of(scheme, 26),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 2),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 18)),
                    ColorTokens.of(scheme, 2),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 19)),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorTokens.of(scheme, 19),
                    ColorValue.withAlpha(0.38f, ColorTokens.of(scheme, 19)),
                    ColorTokens.of(scheme, 19)
                )
                // The cache lives on the scheme object itself, so a new ThemeColors instance
                // starts empty and builds its own set on first use.
                scheme.cachedFieldColors = created
                colors = created
            }
            composer.endGroup(false)
            return colors
        }

        @JvmStatic
        fun parseNote(json: JsonObjectNode): Note {
            // Only a JSON array yields a checklist. A missing key or any other value type gives
            // null, not an empty list.
            val checklistValue = json.get("checklist") as JsonNode?
            val isArray = checklistValue is JsonArrayNode
            var archived = false
            val checklist: ArrayList<ChecklistItem>?
            if (isArray) {
                val entries = checklistValue as Iterable<JsonNode>
                // Uses the collection's size when known and otherwise 10 as the capacity hint.
                val size = Extensions.collectionSizeOrDefault(entries, 10)
                val items = ArrayList<ChecklistItem>(size)
                for (entry in entries) {
                    // Every checklist entry must be an object. Inside it, a missing "text" becomes
                    // "" and a missing or non-boolean "done" becomes false.
                    val entryObject = JsonElements.asObject(entry)
                    val textValue = entryObject.get("text") as JsonNode?
                    val text = if (textValue == null) "" else JsonElements.asPrimitive(textValue).contentOrNull() ?: ""
                    val doneValue = entryObject.get("done") as JsonNode?
                    val done = if (doneValue == null) false
                    else JsonElements.booleanOrNull(JsonElements.asPrimitive(doneValue)) ?: false
                    items.add(ChecklistItem(text, done))
                }
                // The list is copied into a fresh ArrayList, and the working list is dropped.
                checklist = ArrayList(items)
            } else {
                checklist = null
            }
            // "id" is the one required key: if absent, the !! throws. Its content may still be
            // null and is passed to Note as is, unlike the other string fields, which fall back to
            // "".
            val id = JsonElements.asPrimitive(json.get("id")!! as JsonNode).contentOrNull()
            val titleValue = json.get("title") as JsonNode?
            val title = if (titleValue == null) "" else JsonElements.asPrimitive(titleValue).contentOrNull() ?: ""
            val bodyValue = json.get("body") as JsonNode?
            val body = if (bodyValue == null) "" else JsonElements.asPrimitive(bodyValue).contentOrNull() ?: ""
            val colorValue = json.get("color") as JsonNode?
            val color = if (colorValue == null) "" else JsonElements.asPrimitive(colorValue).contentOrNull() ?: ""
            val pinnedValue = json.get("pinned") as JsonNode?
            val pinned = if (pinnedValue == null) false
            else JsonElements.booleanOrNull(JsonElements.asPrimitive(pinnedValue)) ?: false
            // Same result as pinned, false unless a boolean is present, written as a guarded
            // assignment to the preinitialised local.
            val archivedValue = json.get("archived") as JsonNode?
            if (archivedValue != null) {
                val flag = JsonElements.booleanOrNull(JsonElements.asPrimitive(archivedValue))
                if (flag != null) {
                    archived = flag
                }
            }
            val modifiedValue = json.get("modified") as JsonNode?
            val modified = if (modifiedValue == null) "" else JsonElements.asPrimitive(modifiedValue).contentOrNull() ?: ""
            return Note(id, title, body, color, pinned, archived, checklist, modified)
        }
    }

    override fun size(): SizeSpec = DefaultSize

    /**
     * A fixed packed value returned for every kind.
     */
    override fun intrinsicSize(): Long = 9205357640488583168L

    /**
     * Kind 18 returns false even for the same object, so every write counts as a change. Every
     * other kind compares references, so two equal but distinct lists are not equivalent, while
     * one instance passed twice is.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return when (kind) {
            18 -> false
            else -> first === second
        }
    }

    /**
     * No key is ever found, whatever is passed.
     */
    override fun indexOf(key: Any?): Int = -1

    override fun release(target: Releasable) {
        target.release()
    }

    override fun clearState(state: ClearableState) {
        state.clear()
    }

    override fun isInProgress(): Boolean = false

    override fun getLayoutDirection(): LayoutDirection = LayoutDirection.Ltr

    override fun effectModifier(): Modifier = EmptyModifier.INSTANCE

    /**
     * The callback's receiver must be a ScrollLogic or the cast throws. The source argument is
     * ignored in favour of logic.scrollSource, and the full dispatch result is returned with
     * nothing kept back for overscroll.
     */
    override fun applyToScroll(delta: Long, source: Int, performScroll: ScrollCallback): Long {
        val logic = performScroll.receiver as ScrollLogic
        return ScrollLogic.dispatchScroll(logic, logic.scrollScope, delta, logic.scrollSource)
    }

    /**
     * Velocity is forwarded unchanged and nothing from the fling result is kept.
     */
    override suspend fun applyToFling(velocity: Long, performFling: suspend (Long) -> Any?) {
        performFling(velocity)
    }

    /**
     * Always false, for any pair including identical ones.
     */
    override fun matches(first: Any?, second: Any?): Boolean = false

    /**
     * Draws a bordered box whose border color, border thickness and container color follow the
     * enabled and focused state. defaults marks omitted parameters: 8 is modifier, 0x40 is the
     * focused thickness and 0x80 is the unfocused thickness.
     */
    fun borderContainer(
        enabled: Boolean,
        interactionSource: InteractionStream,
        modifier: Modifier,
        colors: FieldColors,
        shape: OutlineShape,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var focusedThickness = focusedBorderThickness
        var unfocusedThickness = unfocusedBorderThickness
        composer.startRestartGroup(1035477640)
        // changed carries per-argument change bits from the caller
        var dirty = (if (composer.changed(enabled)) 4 else 2) or changed or
            (if (composer.changed(false)) 32 else 16) or
            (if (composer.changed(interactionSource)) 256 else 128)
        // When the modifier is omitted its pair is forced to the static pattern without asking the
        // composer. The default EmptyModifier is substituted only in the defaults branch below.
        val modifierDefault = defaults and 8
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        var flags = dirty or (if (composer.changed(colors)) 16384 else 8192) or
            (if (composer.changed(shape)) 131072 else 65536)
        // Thickness change bits are computed only if the caller left that slot empty in changed.
        // An omitted thickness is recorded as unchanged, since its default never varies.
        if ((0x180000 and changed) == 0) {
            val bit = if ((defaults and 0x40) == 0 && composer.changed(focusedThickness)) 1048576 else 524288
            flags = flags or bit
        }
        if ((0xc00000 and changed) == 0) {
            val bit = if ((defaults and 0x80) == 0 && composer.changed(unfocusedThickness)) 8388608 else 4194304
            flags = flags or bit
        }
        // Skips the whole body only when every masked pair reads as unchanged and the composer
        // allows skipping. currentModifier then keeps the passed value for the restarter.
        if ((0x2492493 and flags) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // Bit 1 of changed says defaults were already resolved in an earlier pass. Skipping
            // the defaults group keeps them, but the omitted-thickness bits are still cleared so
            // they are not treated as changed.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                flags = if ((defaults and 0x80) != 0) flags and 0x1c00000.inv() else flags
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                // Omitted thicknesses default to 2.0 when focused and 1.0 when unfocused.
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            composer.endDefaults()
            // The shift moves interactionSource's change pair down into the callee's first slot.
            // For example, a changed bit of 256 becomes 256 shr 6 = 4.
            val focused = Extensions.collectIsFocused(interactionSource, composer, (flags shr 6) and 0xe).value as Boolean
            val borderColor: Long
            // Disabled wins over focus: a focused but disabled field still gets
            // disabledIndicatorColor.
            if (!enabled) {
                borderColor = colors.disabledIndicatorColor
            } else if (focused) {
                borderColor = colors.focusedIndicatorColor
            } else {
                borderColor = colors.unfocusedIndicatorColor
            }
            val colorState: StateValue
            // Each branch has its own group key, so toggling enabled swaps the animation state for
            // a plain remembered value instead of reusing the slot. When disabled, the color jumps
            // without animating.
            if (enabled) {
                composer.startReplaceGroup(1023053998)
                colorState = ColorAnimations.animateColor(borderColor, AnimationSpecs.tween(150, 6, null), composer, 48)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1023165505)
                colorState = StateHelpers.rememberUpdated(ColorValue(borderColor), composer)
                composer.endGroup(false)
            }
            val thicknessState: StateValue
            if (enabled) {
                composer.startReplaceGroup(1023269417)
                // When disabled the thickness is always the unfocused one, even if focus is held.
                val target = if (focused) focusedThickness else unfocusedThickness
                val spec = AnimationSpecs.tween(150, 6, null)
                thicknessState = ValueAnimations.animateValue(
                    DpValue(target), Converters.DP_CONVERTER, spec, null, "DpAnimation", composer, 384, 8
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1023478388)
                thicknessState = StateHelpers.rememberUpdated(DpValue(unfocusedThickness), composer)
                composer.endGroup(false)
            }
            val thickness = (thicknessState.value as DpValue).value
            val color = (colorState.value as ColorValue).value
            // Rebuilt from the current animated thickness and color on each pass, so the border
            // follows the animations frame by frame.
            val strokeState = StateHelpers.rememberUpdated(StrokeSpec(thickness, SolidBrush(color)), composer)
            // Unlike the border color, the container color animates in every state, including
            // disabled.
            val containerColor = ColorAnimations.animateColor(
                if (!enabled) colors.disabledContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor,
                AnimationSpecs.tween(150, 6, null),
                composer,
                48
            )
            val stroke = strokeState.value as StrokeSpec
            val width = stroke.width
            val brush = stroke.brush
            val bordered = currentModifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
            // Hands ContainerBackground the animated state's getter rather than a color value, so
            // the drawn color comes from whatever that state holds when the getter is called.
            val producer = ColorSource(containerColor::value)
            BoxLayout.box(bordered.drawBehind(ContainerBackground(shape, 4, producer)), composer, 0)
        }
        // endRestartGroup returns null when the body read no state. Otherwise the restarter reruns
        // this method with the resolved modifier and thicknesses plus the original changed and
        // defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ContainerRestarter(
                this, enabled, interactionSource, currentModifier, colors, shape,
                focusedThickness, unfocusedThickness, changed, defaults
            )
        }
    }

    /**
     * Collects change bits for every argument into two words and hands them, rearranged, to
     * FieldDecoration.decorate along with the resolved padding.
     */
    fun decorationBox(
        value: String,
        innerTextField: ComposableBlock,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransform,
        interactionSource: InteractionStream,
        label: ComposableBlock,
        placeholder: ComposableBlock,
        colors: FieldColors,
        contentPadding: PaddingSpec,
        container: ContainerBlock,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-350442135)
        var dirty: Int
        // Each parameter owns a pair of bits. The composer is queried only when the caller's
        // changed left that pair at zero; otherwise the caller's bits are kept.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 32 else 16)
        }
        val unchangedBit7 = 128
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        val unchangedBit10 = 1024
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(singleLine)) 2048 else 1024)
        }
        val unchangedBit13 = 8192
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            // Slots that take a constant false or null are still queried, so their pairs read as
            // unchanged like any stable argument.
            dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // A second word for the parameters beyond the first 32 bits. Several pairs are set
        // unconditionally, and only colors is actually compared.
        val dirty1 = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or
            (if (composer.changedInstance(null)) 32 else 16) or
            (if (composer.changedInstance(null)) 256 else unchangedBit7) or
            (if (composer.changedInstance(null)) 2048 else unchangedBit10) or
            (if (composer.changed(colors)) 16384 else unchangedBit13) or 0x10000
        val padding: PaddingSpec
        // Both words must show the all-unchanged pattern in their masked bits before composition
        // is skipped.
        if ((0x12492493 and dirty) == 306783378 && (0x492493 and dirty1) == 4793490 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            padding = contentPadding
        } else {
            composer.startDefaults()
            val dirtyDefaults: Int
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                // Clears the padding pair in both branches because padding is settled here, either
                // kept from the caller or replaced by the default.
                dirtyDefaults = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                val horizontal = FieldDecoration.horizontalPadding
                // The default padding uses the same horizontal value on all four sides, top and
                // bottom included.
                val defaultPadding = FixedPadding(horizontal, horizontal, horizontal, horizontal)
                dirtyDefaults = dirty1 and 0x70000.inv()
                padding = defaultPadding
            }
            composer.endDefaults()
            // decorate takes its arguments in a different order, so each pair is shifted into the
            // callee's slot. The constant 6 fills the lowest slot, and value's changed bit 4
            // becomes 4 shl 3 = 32 inside the 0x70 mask.
            val shiftedLeft3 = dirty shl 3
            val shiftedRight3 = dirty shr 3
            val shiftedRight9 = dirty shr 9
            val shiftedLeft21 = dirtyDefaults shl 21
            FieldDecoration.decorate(
                value, innerTextField, visualTransformation, label, placeholder, singleLine, enabled,
                interactionSource, padding, colors, container, composer,
                (shiftedRight3 and 0x1c00) or ((shiftedLeft3 and 0x380) or ((shiftedLeft3 and 0x70) or 6)) or
                    (shiftedRight9 and 0xe000) or (shiftedRight9 and 0x70000) or (shiftedRight9 and 0x380000) or
                    (shiftedLeft21 and 0x1c00000) or (shiftedLeft21 and 0xe000000) or (shiftedLeft21 and 0x70000000),
                ((dirtyDefaults shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or
                    (shiftedRight9 and 0x1c00) or (shiftedRight3 and 0xe000) or ((dirtyDefaults shl 6) and 0x380000) or
                    0xc00000
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restarter stores the resolved padding, so a restart passes the default padding
            // back in as if the caller had given it.
            scope.block = DecorationRestarter(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                label, placeholder, colors, padding, container, changed
            )
        }
    }

    /**
     * Draws a padded surface with a remembered semantics description and a sized inner content
     * block.
     */
    fun dragHandle(
        modifier: Modifier,
        width: Float,
        height: Float,
        shape: OutlineShape,
        color: Long,
        composer: Composer,
        changed: Int
    ) {
        var handleWidth = width
        var handleHeight = height
        var handleColor = color
        composer.startRestartGroup(-1364277227)
        val handleModifier: Modifier
        val handleShape: OutlineShape
        // Skipping depends only on the caller's changed bits, and no parameter is compared through
        // the composer here.
        if (((changed or 0x25b6) and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            handleModifier = modifier
            handleShape = shape
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                handleModifier = modifier
                handleShape = shape
            } else {
                // In this branch every parameter except changed is replaced by its default:
                // EmptyModifier, 32 by 4, the largest shape and color token 19. Passed values are
                // kept only when the defaults group is skipped.
                val largest = (composer.consume(ShapeLocals.LocalShapes) as ShapeSet).largestShape
                handleColor = ColorTokens.current(19, composer)
                handleModifier = EmptyModifier.INSTANCE
                handleWidth = 32.0f
                handleShape = largest
                handleHeight = 4.0f
            }
            composer.endDefaults()
            val description = ResourceStrings.stringResource(
                com.finiteoffice.notes.R.string.m3c_bottom_sheet_drag_handle_description, composer
            )
            val padded = androidx.compose.foundation.layout.b.h(handleModifier, 0.0f, 22.0f, 1)
            val descriptionChanged = composer.changed(description)
            // The semantics block is rebuilt only when the description string changes or the slot
            // is still empty. Otherwise the remembered instance is reused across passes.
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === ComposerSentinel.EMPTY) {
                semantics = HandleSemantics(description, 1)
                composer.updateRememberedValue(semantics)
            }
            SurfaceLayout.surface(
                Semantics.apply(padded, false, semantics as SemanticsBlock), handleShape, handleColor, 0L, 0.0f, 0.0f,
                null, ComposableLambdas.remember(-1039573072, HandleContent(handleWidth, handleHeight), composer),
                composer, 12582912, 120
            )
        }
        // The restarter captures the resolved width, height, shape and color, so a restart replays
        // the defaults chosen above.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = HandleRestarter(this, handleModifier, handleWidth, handleHeight, handleShape, handleColor, changed)
        }
    }

    suspend fun createNote(title: String, body: String): Note {
        // A LinkedHashMap keeps title before body in the encoded JSON.
        val map = LinkedHashMap<String, JsonNode>()
        val titleValue = JsonElements.primitiveOf(title)
        map.put("title", titleValue)
        val bodyValue = JsonElements.primitiveOf(body)
        map.put("body", bodyValue)
        val payload = JsonObjectNode(map).toString()
        val json = JsonParser.Default
        // The response must be a String or the cast throws. It is then parsed as an object and
        // given to parseNote, which throws if the created note lacks "id".
        val response = Coroutines.runOn(DispatcherPool.IO, ApiCall("/api/notes", "POST", payload, null, 0))
        val result = JsonElements.asObject(json.parse(response as String))
        return parseNote(result)
    }

    suspend fun listNotes(archived: Boolean): Serializable {
        val json = JsonParser.Default
        // The Boolean is concatenated as the text true or false.
        val path = "/api/notes?archived=" + archived
        val response = Coroutines.runOn(DispatcherPool.IO, ApiCall(path, "GET", null, null, 0))
        // A missing "notes" key throws at the !!. A present but non-array value goes to typeError,
        // which the compiler treats as never returning; that is what lets array be used as
        // non-null below.
        val notesValue = JsonElements.asObject(json.parse(response as String)).get("notes")!! as JsonNode
        val array: JsonArrayNode?
        if (notesValue is JsonArrayNode) {
            array = notesValue
        } else {
            array = null
        }
        if (array == null) {
            JsonElements.typeError(notesValue, "JsonArray")
        }
        // An empty array returns an empty list. Every entry must be an object.
        val notes = ArrayList<Note>(Extensions.collectionSizeOrDefault(array, 10))
        for (entry in array.content as List<JsonNode>) {
            notes.add(parseNote(JsonElements.asObject(entry)))
        }
        // An ArrayList of Note, returned under the Serializable type.
        return notes
    }

    suspend fun login(email: String, password: String): Session {
        val map = LinkedHashMap<String, JsonNode>()
        val emailValue = JsonElements.primitiveOf(email)
        map.put("email", emailValue)
        val passwordValue = JsonElements.primitiveOf(password)
        map.put("password", passwordValue)
        val payload = JsonObjectNode(map).toString()
        val json = JsonParser.Default
        val response = Coroutines.runOn(
            DispatcherPool.IO, ApiCall("/api/auth/native-login", "POST", payload, null, 0)
        )
        var accountEmail = email
        val result = JsonElements.asObject(json.parse(response as String))
        val tokenValue = result.get("token")!!
        val token = JsonElements.asPrimitive(tokenValue as JsonNode).contentOrNull()
        // The token is stored before the null check on the next line.
        authToken = token
        token!!
        val userValue = result.get("user") as JsonNode?
        val nameValue = if (userValue == null) null else JsonElements.asObject(userValue).get("name") as JsonNode?
        val name = (if (nameValue == null) null else JsonElements.asPrimitive(nameValue).contentOrNull()) ?: accountEmail
        // A server-reported user.email overrides the typed one only when its content is non-null.
        val userForEmail = result.get("user") as JsonNode?
        if (userForEmail != null) {
            val reportedValue = JsonElements.asObject(userForEmail).get("email") as JsonNode?
            if (reportedValue != null) {
                val reported = JsonElements.asPrimitive(reportedValue).contentOrNull()
                if (reported != null) {
                    accountEmail = reported
                }
            }
        }
        val planValue = result.get("plan_label") as JsonNode?
        val plan = if (planValue == null) "" else JsonElements.asPrimitive(planValue).contentOrNull() ?: ""
        return Session(token, name, accountEmail, plan)
    }

    override fun toString(): String {
        // The names given here match equivalent for kinds 18 and 24 only. Every other kind uses
        // the default object string.
        return when (kind) {
            18 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    suspend fun fetchProfile(): JsonObjectNode {
        val json = JsonParser.Default
        val response = Coroutines.runOn(DispatcherPool.IO, ApiCall("/api/me", "GET", null, null, 0))
        // Returned unparsed, so callers read whatever keys the response holds.
        return JsonElements.asObject(json.parse(response as String))
    }

    suspend fun updateNote(
        id: String,
        title: String? = null,
        body: String? = null,
        color: String? = null,
        pinned: Boolean? = null,
        archived: Boolean? = null,
        checklist: List<ChecklistItem>? = null
    ): Note {
        // Only arguments that are not null are written, so a call sends just the fields being
        // changed, and null means "leave out", not "clear".
        val builder = JsonObjectBuilderNode(0)
        if (title != null) {
            Extensions.putString(builder, "title", title)
        }
        if (body != null) {
            Extensions.putString(builder, "body", body)
        }
        if (color != null) {
            Extensions.putString(builder, "color", color)
        }
        if (pinned != null) {
            Extensions.putBoolean(builder, "pinned", pinned)
        }
        if (archived != null) {
            Extensions.putBoolean(builder, "archived", archived)
        }
        // The checklist is added to the builder's own content map after the puts, so it sits in
        // the same object as the other fields.
        val content = builder.content
        // A supplied list is sent whole and replaces the stored checklist. An empty list sends an
        // empty array, while null omits the key.
        if (checklist != null) {
            val items = ArrayList<JsonObjectNode>()
            for (item in checklist) {
                val map = LinkedHashMap<String, JsonNode>()
                val textValue = JsonElements.primitiveOf(item.text)
                map.put("text", textValue)
                val done: Boolean? = item.done
                map.put("done", JsonLiteralNode(done, false))
                items.add(JsonObjectNode(map))
            }
            content.put("checklist", JsonArrayNode(items))
        }
        val payload = JsonObjectNode(content).toString()
        val json = JsonParser.Default
        // The id is appended to the path as given, and the PUT response is parsed with parseNote
        // like createNote's.
        val path = "/api/notes/" + id
        val response = Coroutines.runOn(DispatcherPool.IO, ApiCall(path, "PUT", payload, null, 0))
        val result = JsonElements.asObject(json.parse(response as String))
        return parseNote(result)
    }
}
