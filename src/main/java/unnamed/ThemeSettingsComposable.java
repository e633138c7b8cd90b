/*
 * Composable content for a settings column. It emits a padded header column with the user's name,
 * falling back to "You", and shows the email and plan only when they are non-blank. Three settings
 * rows follow, split by dividers: a profile row, an account row with an optional status line read
 * from subtitleState, and a final row. Between them sits a "THEME" header over a horizontally
 * scrolling row of circular color swatches. Each layout node is emitted by the same sequence:
 * start a reusable node, create or reuse it, then set its measure policy, locals, key hash and
 * modifier, and close it. Click handlers are remembered and rebuilt only when the values they
 * capture change.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class ThemeSettingsComposable implements ComposableLambda {
    public final Context context;
    public final SettingsModel viewModel;
    public final Trio user;
    public final long selectedColor;
    public final MutableState nameState;
    public final MutableState subtitleState;
    public final MutableState accountState;
    public final Func1 onColorSelected;

    public ThemeSettingsComposable(Context context, SettingsModel viewModel, Trio user, long selectedColor, MutableState nameState, MutableState subtitleState, MutableState accountState, Func1 onColorSelected) {
        this.context = context;
        this.viewModel = viewModel;
        this.user = user;
        this.selectedColor = selectedColor;
        this.nameState = nameState;
        this.subtitleState = subtitleState;
        this.accountState = accountState;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScopeHandle columnScope = (ColumnScopeHandle) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        columnScope.getClass();
        // When the composer is skipping and the change flags show nothing new, the whole body is
        // skipped and the previous output is kept.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            ModifierChain headerPadding = androidx.compose.foundation.layout.b.i(modifier, 14.0f, 8.0f, 14.0f, 6.0f);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Layouts.VERTICAL_TOP, SnapshotPolicy.StartBias, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = Common.materializeModifier(composer, headerPadding);
            NodeFactory constructor = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // On first composition a node is created; on recomposition the existing node is
            // reused, so the setters below only update changed properties.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
            Updaters.set(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered one.
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Util.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updaters.set(composer, setModifier, columnModifier);
            Trio profile = this.user;
            // Falls back to "You" when no user triple is given.
            TextComposables.text(profile != null ? (String) profile.first : "You", null, 0L, 0L, Weights.NAME_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            String email = profile != null ? (String) profile.second : null;
            // Each branch opens its own replace group, even the empty ones, so the slot table
            // keeps the same shape whichever branch runs.
            if (email != null && !TextUtil.isBlank(email)) {
                composer.startReplaceGroup(-1541876225);
                profile.getClass();
                TextComposables.text((String) profile.second, null, Color2.MUTED, Units.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1541823370);
                composer.end(false);
            }
            String plan = profile != null ? (String) profile.third : null;
            long selectedColor = this.selectedColor;
            if (plan != null && !TextUtil.isBlank(plan)) {
                composer.startReplaceGroup(-1541772220);
                profile.getClass();
                // The plan line is tinted with the currently selected theme color.
                TextComposables.text((String) profile.third, null, selectedColor, Units.sp(12), Weights.DETAIL_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1541693418);
                composer.end(false);
            }
            // Closes the header column node opened above.
            composer.end(true);
            Layouts.divider(null, 0.0f, 0L, composer, 0);
            IconRef firstIcon = Common.firstRowIcon;
            Context context = this.context;
            boolean profileChanged = composer.changed(context);
            Object profileClick = composer.rememberedValue();
            Object empty = ComposerConsts.EMPTY;
            MutableState nameState = this.nameState;
            // The handler is rebuilt only when the context changes or nothing is remembered yet;
            // otherwise the same instance is passed again and the row sees a stable click lambda.
            if (profileChanged || profileClick == empty) {
                profileClick = new StateClickHandler(context, 2, nameState);
                composer.updateRememberedValue(profileClick);
            }
            SettingsRows.row(firstIcon, (Func0) profileClick, null, Common.firstRowLabel, false, null, null, composer, 3078);
            IconRef secondIcon = Common.secondRowIcon;
            SettingsModel viewModel = this.viewModel;
            // Both the view model and the context are captured, so a change to either forces a new
            // handler.
            boolean changed = composer.changed(viewModel) | composer.changed(context);
            Object updateClick = composer.rememberedValue();
            MutableState subtitleState = this.subtitleState;
            if (changed || updateClick == empty) {
                updateClick = new AccountClickHandler(viewModel, subtitleState, context, this.accountState, nameState);
                composer.updateRememberedValue(updateClick);
            }
            SettingsRows.row(secondIcon, (Func0) updateClick, null, Common.secondRowLabel, false, null, null, composer, 3078);
            // The status line appears only while subtitleState holds a non-null string.
            String status = (String) subtitleState.getValue();
            if (status == null) {
                composer.startReplaceGroup(784944093);
                composer.end(false);
            } else {
                composer.startReplaceGroup(784944094);
                ModifierChain statusPadding = androidx.compose.foundation.layout.b.i(modifier, 16.0f, 2.0f, 16.0f, 6.0f);
                TextComposables.text(status, statusPadding, Color2.MUTED, Units.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                composer.end(false);
            }
            Layouts.divider(null, 0.0f, 0L, composer, 0);
            ModifierChain themePadding = androidx.compose.foundation.layout.b.i(modifier, 16.0f, 8.0f, 16.0f, 4.0f);
            TextComposables.text("THEME", themePadding, Color2.MUTED, Units.sp(11), Weights.HEADER_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
            // The swatch row scrolls horizontally with a remembered scroll state, so its position
            // survives recomposition.
            ModifierChain rowModifier = Scrolling.horizontalScroll(androidx.compose.foundation.layout.b.i(modifier, 12.0f, 2.0f, 12.0f, 8.0f), Scrolling.rememberState(composer));
            RowPolicy rowPolicy = Rows.measurePolicy(Layouts.HORIZONTAL_START, SnapshotPolicy.TopBias, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            ModifierChain rowMaterialized = Common.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !Common.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Util.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-291202489);
            // one clickable color swatch per option, the selected one marked with a check icon
            Iterator iterator = NoteUi.colorOptions.iterator();
            while (iterator.hasNext()) {
                // Only the second element of each option pair is used, converted to a color value.
                long swatchColor = Color2.valueOf(((kotlin.Pair) iterator.next()).getSecond());
                // Each swatch is a 26 dp circle filled with its color, with 3 dp of spacing around
                // it.
                ModifierChain swatch = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.b.f(modifier, 3.0f), 26.0f), swatchColor, Shapes.circle());
                Func1 onColorSelected = this.onColorSelected;
                // The remembered handler for a swatch is rebuilt when either the callback instance
                // or that swatch's color changes.
                boolean swatchChanged = composer.changedInstance(onColorSelected) | composer.changed(swatchColor);
                Object swatchClick = composer.rememberedValue();
                if (swatchChanged || swatchClick == empty) {
                    swatchClick = new ColorClickHandler(swatchColor, onColorSelected);
                    composer.updateRememberedValue(swatchClick);
                }
                ModifierChain clickableSwatch = androidx.compose.foundation.a.d(swatch, false, null, (Func0) swatchClick, 7);
                BoxPolicy boxPolicy = Boxes.measurePolicy(SnapshotPolicy.Center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocalMap();
                ModifierChain boxModifier = Common.materializeModifier(composer, clickableSwatch);
                NodeFactory boxConstructor = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                Updaters.set(composer, UiNodeOps.SET_LOCAL_MAP, boxLocals);
                NodeSetter boxKeySetter = UiNodeOps.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Common.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    Util.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                }
                Updaters.set(composer, UiNodeOps.SET_MODIFIER, boxModifier);
                // A check icon is drawn inside the swatch whose color equals the selected one;
                // other swatches get an empty group.
                if (Color2.areEqual(swatchColor, selectedColor)) {
                    composer.startReplaceGroup(-1533358621);
                    VectorImage check = Helpers.checkIcon();
                    long tint = Color2.ICON_TINT;
                    IconViews.icon(check, null, androidx.compose.foundation.layout.c.h(modifier, 16.0f), tint, composer, 3504, 0);
                } else {
                    composer.startReplaceGroup(-1533277897);
                }
                // Closes the replace group, then the swatch box node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the swatch loop group, then the row node.
            composer.end(false);
            composer.end(true);
            Layouts.divider(null, 0.0f, 0L, composer, 0);
            IconRef thirdIcon = Common.thirdRowIcon;
            boolean contextChanged = composer.changed(context);
            Object signOutClick = composer.rememberedValue();
            // This row's handler captures only the context, so only a context change rebuilds it.
            if (contextChanged || signOutClick == empty) {
                signOutClick = new ContextClickHandler(2, context);
                composer.updateRememberedValue(signOutClick);
            }
            SettingsRows.row(thirdIcon, (Func0) signOutClick, null, Common.thirdRowLabel, false, null, null, composer, 3078);
        }
        return UnitResult.INSTANCE;
    }
}
