/*
 * Builds two shared visibility transitions and a clickable circular indicator whose surface shadow
 * follows pointer interactions. The static block forms an enter transition from a fade-in plus a
 * size expansion, and an exit transition from a fade-out plus a size shrink. CircularIndicator
 * resolves default arguments inside the composer's defaults group and delegates to
 * CircularIndicatorImpl. CircularIndicatorImpl records change bits for each argument, remembers an
 * interaction source and an ElevationAnimator, starts two launched effects around them, and draws
 * through Surfaces.clickableSurface. Both functions register a restart lambda with their arguments
 * so the composer can call them again.
 */
package unnamed;

import java.util.Map;

public abstract class ProgressIndicatorDefaults {

    /**
     * Enter transition: a fade-in built on tween(100, 2, FADE_EASING), merged with a size
     * expansion built on tween(500, 2, DEFAULT_EASING).
     */
    public static final EnterAnimation smallStyle;

    /**
     * Exit transition: a fade-out using TimedSpec(200, 100, FADE_EASING), merged with a shrink
     * using tween(500, 2, DEFAULT_EASING).
     */
    public static final ExitAnimation largeStyle;

    static {
        EasingCurve fadeEasing = Easings.FADE_EASING;
        EnterAnimation fadeIn = FadeTransitions.fadeIn(AnimationSpecs.tween(100, 2, fadeEasing), 2);
        EasingCurve sizeEasing = Easings.DEFAULT_EASING;
        AnimSpec expandSpec = AnimationSpecs.tween(500, 2, sizeEasing);
        HorizontalAlign end = Alignments.END;
        HorizontalAlign start = Alignments.START;
        // 0xc & 1 evaluates to 0, so expandSpec stays the 500 tween.
        if ((0xc & 1) != 0) {
            Map thresholds = VisibilityThresholds.THRESHOLDS;
            long threshold = LayoutHelpers.packInts(1, 1);
            expandSpec = AnimationSpecs.spring(1, new PackedSize(threshold));
        }
        HorizontalAlign expandFrom;
        // 0xc & 2 also evaluates to 0, so expandFrom is START and the alignment below resolves to
        // CENTER_START.
        if ((0xc & 2) != 0) {
            expandFrom = end;
        } else {
            expandFrom = start;
        }
        // map the horizontal alignment to the anchor of the size change
        Align2D expandAlignment = Checks.areEqual(expandFrom, start) ? Alignments.CENTER_START
                : Checks.areEqual(expandFrom, end) ? Alignments.CENTER_END : Alignments.CENTER;
        // SizeFunction(1, 21) supplies the size change. The TransitionSpecData carries only that
        // size change, and plus merges it with fadeIn.
        SizeFunction expandSize = new SizeFunction(1, 21);
        smallStyle = fadeIn.plus(new EnterAnimation(
                new TransitionSpecData(null, new SizeChange(expandAlignment, expandSize, expandSpec), null, 59)));
        AnimSpec timedFade = new TimedSpec(200, 100, fadeEasing);
        // 2 & 1 evaluates to 0, so the fade-out uses timedFade.
        AnimSpec fadeOutSpec = (2 & 1) != 0 ? AnimationSpecs.spring(5, null) : timedFade;
        ExitAnimation fadeOut = new ExitAnimation(new TransitionSpecData(new FadeSpec(fadeOutSpec), null, null, 62));
        AnimSpec shrinkSpec = AnimationSpecs.tween(500, 2, sizeEasing);
        HorizontalAlign shrinkEnd = Alignments.END;
        HorizontalAlign shrinkStart = Alignments.START;
        if ((0xc & 1) != 0) {
            Map thresholds = VisibilityThresholds.THRESHOLDS;
            long threshold = LayoutHelpers.packInts(1, 1);
            shrinkSpec = AnimationSpecs.spring(1, new PackedSize(threshold));
        }
        HorizontalAlign shrinkTowards;
        // 2 & 0xc evaluates to 0, so the shrink is also anchored at CENTER_START.
        if ((2 & 0xc) != 0) {
            shrinkTowards = shrinkEnd;
        } else {
            shrinkTowards = shrinkStart;
        }
        Align2D shrinkAlignment = Checks.areEqual(shrinkTowards, shrinkStart) ? Alignments.CENTER_START
                : Checks.areEqual(shrinkTowards, shrinkEnd) ? Alignments.CENTER_END : Alignments.CENTER;
        SizeFunction shrinkSize = new SizeFunction(1, 20);
        // The fade-out is merged with the shrink in the same way that smallStyle merges the
        // fade-in with the expansion.
        largeStyle = fadeOut.plus(new ExitAnimation(
                new TransitionSpecData(null, new SizeChange(shrinkAlignment, shrinkSize, shrinkSpec), null, 59)));
    }

    /**
     * When bit 1 of changed is set and the composer's defaults are still valid, the caller's
     * modifier, shape, elevation and expanded are kept. Otherwise they are replaced by defaults.
     */
    public static final void CircularIndicator(NoArgFunction onClick, UiModifier modifier, boolean expanded,
                                               OutlineShape shape, long containerColor, long contentColor,
                                               ElevationValues elevation, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1387401842);
        // Only containerColor is compared with the composer here. The rest of dirty comes from
        // changed and fixed bits.
        int dirty = changed | 0x16c00 | (composer.changedLong(containerColor) ? 1048576 : 524288) | 0x32000000;
        UiModifier modifierValue;
        OutlineShape shapeValue;
        ElevationValues elevationValue;
        // The whole body is skipped when the masked bits equal 306783378 and the composer is
        // skipping. The arguments are kept as given for the restart lambda.
        if ((0x12492493 & dirty) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            shapeValue = shape;
            elevationValue = elevation;
        } else {
            composer.startDefaults();
            int implChanged;
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                implChanged = dirty & 0xf1f8ffff;
                modifierValue = modifier;
                elevationValue = elevation;
            } else {
                // On the defaults path, every defaultable argument is overwritten whatever was
                // passed: shape comes from ShapeTokens.resolve(6, composer), elevation becomes
                // 6/6/6/8, expanded becomes true, and the modifier becomes EMPTY.
                shape = ShapeTokens.resolve(6, composer);
                elevationValue = new ElevationValues(6.0F, 6.0F, 6.0F, 8.0F);
                implChanged = dirty & 0xf1f8ffff;
                expanded = true;
                modifierValue = Modifiers.EMPTY;
            }
            shapeValue = shape;
            composer.endDefaults();
            // expanded reaches the content only through ExpandedContent, whose lambda the composer
            // remembers under a fixed key.
            CircularIndicatorImpl(onClick, modifierValue, shapeValue, containerColor, contentColor, elevationValue,
                    ComposableLambdas.rememberLambda(1172118032, new ExpandedContent(expanded), composer), composer,
                    implChanged >> 9 & 0x1c00 | 0xd86036);
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart is registered. Otherwise the lambda reruns this function
        // with the resolved values and the original changed bits.
        if (scope != null) {
            scope.block = new IndicatorRestartLambda(onClick, modifierValue, expanded, shapeValue, containerColor,
                    contentColor, elevationValue, changed);
        }
    }

    public static final void CircularIndicatorImpl(NoArgFunction onClick, UiModifier modifier, OutlineShape shape,
                                                   long containerColor, long contentColor, ElevationValues elevation,
                                                   ComposableBlock content, ComposeContext composer, int changed) {
        composer.startRestartGroup(-731723913);
        // collect which parameters changed since the last composition
        int dirty;
        // Each argument has a two-bit slot. When the caller left the slot at 0, the composer is
        // asked, and the upper or lower bit of the slot is set. Example: an onClick seen as a new
        // instance gives 4, and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(contentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // The slot at 0x180000 is checked against null, not against any argument.
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body is skipped when the masked bits equal 4793490 and the composer is skipping.
        if ((0x492493 & dirty) == 4793490 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(519755085);
            // The interaction source is created once and kept across recompositions. EMPTY marks a
            // slot where nothing has been remembered yet.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                remembered = new MutableInteractions();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractions interactions = (MutableInteractions) remembered;
            composer.endGroup(false);
            UiModifier semanticModifier = SemanticsModifiers.semantics(modifier, false, SemanticLambdas.NO_OP);
            float tonalElevation = elevation.defaultValue;
            int shifted = dirty >> 12;
            int elevationBits = shifted & 0x70;
            // A new ElevationAnimator is built from the four elevation values when the interaction
            // source changes or nothing is remembered yet. A changed elevation alone does not
            // replace it.
            boolean interactionsChanged = composer.changed(interactions);
            Object rememberedAnimator = composer.rememberedValue();
            if (interactionsChanged || rememberedAnimator == empty) {
                rememberedAnimator = new ElevationAnimator(elevation.defaultValue, elevation.pressed,
                        elevation.hovered, elevation.focused);
                composer.updateRememberedValue(rememberedAnimator);
            }
            ElevationAnimator animator = (ElevationAnimator) rememberedAnimator;
            // The target block is rebuilt when the animator instance changes, or when the
            // elevation change bits, shifted down by 12, report a change.
            boolean targetChanged = composer.changedInstance(animator)
                    | ((elevationBits ^ 0x30) > 32 && composer.changed(elevation) || (shifted & 0x30) == 32);
            Object targetBlock = composer.rememberedValue();
            if (targetChanged || targetBlock == empty) {
                targetBlock = new SuspendBlock(animator, elevation, null, 14);
                composer.updateRememberedValue(targetBlock);
            }
            // This effect is keyed by elevation, so a new elevation restarts it.
            Effects.launchedEffect(composer, (TwoArgFunction) targetBlock, elevation);
            boolean collectorChanged = composer.changed(interactions) | composer.changedInstance(animator);
            Object collectorBlock = composer.rememberedValue();
            if (collectorChanged || collectorBlock == empty) {
                collectorBlock = new SuspendTask(interactions, animator, null, 12);
                composer.updateRememberedValue(collectorBlock);
            }
            // This effect is keyed by interactions, and SuspendTask receives both the interaction
            // source and the animator.
            Effects.launchedEffect(composer, (TwoArgFunction) collectorBlock, interactions);
            // The shadow elevation is read from the animator's current state on every run, while
            // the tonal elevation stays at the default value.
            float shadowElevation = ((DpValue) animator.animatable.state.valueState.getValue()).value;
            ComposableBlock coloredContent = ComposableLambdas.rememberLambda(1249316354,
                    new ColoredContent(contentColor, content, 1), composer);
            // dirty is shifted left by 3 and masked to pass selected slots to clickableSurface,
            // while the onClick bits pass unshifted through dirty & 0xe.
            int shiftedLeft = dirty << 3;
            Surfaces.clickableSurface(onClick, semanticModifier, false, shape, containerColor, contentColor,
                    tonalElevation, shadowElevation, interactions, coloredContent, composer,
                    dirty & 0xe | shiftedLeft & 0x1c00 | 0xe000 & shiftedLeft | shiftedLeft & 0x70000, 260);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this function with the same arguments and the original
            // changed bits.
            scope.block = new IndicatorImplRestartLambda(onClick, modifier, shape, containerColor, contentColor,
                    elevation, content, changed);
        }
    }
}
