/*
 * Implements a two-argument function whose behaviour is fixed per instance by an integer id. Two
 * ids combine coroutine context values, and the rest render small composable pieces such as
 * labelled text, a themed screen root or vector icons. Most composable bodies share one shape:
 * cast the first argument to a Composer, test the second argument's low bits for skipping, and
 * otherwise make one text or icon call before returning UnitValue.INSTANCE. Four icon bodies build
 * their vectors lazily into static fields of RuntimeSupport and rebuild only while that field is
 * null. The default branch, which the one-int constructor always selects, passes a new id-7
 * instance to SettingsModel.updateNotice.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Each instance runs one fixed body of invoke(), chosen by $id when it is constructed. The class holds
 * no other state.
 */
public final class ScreenRenderer implements Func2 {
    // Selects which body invoke() runs
    public final int $id;

    /**
     * Stores 24 whatever argument is passed, and 24 matches no case label, so every instance made
     * with this constructor runs the default branch of invoke().
     */
    public ScreenRenderer(int ignored) {
        $id = 24;
    }

    /**
     * The return type depends on $id: case 0 returns a String, case 23 returns a CoroutineContext,
     * and every other path returns UnitValue.INSTANCE. The arguments are cast without checks, so
     * passing the wrong types for the chosen id throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The same UnitValue instance is returned by every composable body, whether it emitted
        // content or skipped.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$id) {
            case 0:
                // Joins context elements into a comma separated list
                String acc = (String) first;
                // Only toString() is used on the element, through the string concatenation or the
                // direct call, so any Element type works here.
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // An empty accumulator means no separator has been written yet, which keeps a
                // leading ", " out of the result.
                if (acc.length() == 0) {
                    return element.toString();
                }
                // For example, acc "" and element A give "A"; a following call with acc "A" and
                // element B gives "A, B".
                return acc + ", " + element;
            case 1:
                // second is unboxed from an Integer before anything else runs, so a null second
                // throws NullPointerException and nothing is emitted.
                Composer composer = (Composer) first;
                // Only the low two bits of second are tested. When they equal 2 and composer.getSkipping()
                // is true, only composer.skipToGroupEnd() runs and no text is emitted. Every case that
                // takes a Composer repeats this check, except the default branch.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain text calls pass 6, 0 and 131070 after the composer. The calls that
                    // also pass a colour as the third argument use 390 and 131066 instead.
                    Texts.text("Work email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Texts.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // consume() reads the current LocalContext value, and it is used only for the
                    // first getSharedPreferences call below.
                    Context context = (Context) composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Both the preferences and the accent are looked up with rememberedValue() and stored
                    // with updateRememberedValue() only when it returns SlotDefaults.EMPTY. The preferences
                    // lookup comes first because the accent's first read needs it.
                    Object cachedPrefs = composer3.rememberedValue();
                    // SlotDefaults.EMPTY marks a slot that has not been written yet, and both
                    // checks compare against it by identity.
                    Object empty = SlotDefaults.EMPTY;
                    if (cachedPrefs == empty) {
                        // Mode 0 is Context.MODE_PRIVATE. This runs only while the slot is empty,
                        // so later renders reuse the same SharedPreferences object.
                        cachedPrefs = context.getSharedPreferences("fo_prefs", 0);
                        composer3.updateRememberedValue(cachedPrefs);
                    }
                    SharedPreferences prefs = (SharedPreferences) cachedPrefs;
                    Object cachedAccent = composer3.rememberedValue();
                    if (cachedAccent == empty) {
                        // Stored accent colour, falling back to the first palette entry
                        long color = ColorKt.Color(prefs.getInt("fo_accent", Color2.toArgb(Color2.valueOf(((kotlin.Pair) NoteUi.colorOptions.get(0)).getSecond()))));
                        // The colour is wrapped in ColorValue inside a holder built with
                        // StructuralEqualityPolicy. After the first render this holder is reused,
                        // so this block does not read fo_accent again.
                        cachedAccent = new MutableValueHolder(new ColorValue(color), SnapshotPolicy.StructuralEqualityPolicy);
                        composer3.updateRememberedValue(cachedAccent);
                    }
                    MutableState accent = (MutableState) cachedAccent;
                    // The accent value is read twice: once as the primary colour and once at 0.12
                    // alpha as the second argument of lightColorScheme. AccentThemeContent
                    // receives the same state and prefs objects that the remembered slots hold.
                    Themes.materialTheme(Themes.lightColorScheme(((ColorValue) accent.getValue()).value, ColorValue.withAlpha(0.12F, ((ColorValue) accent.getValue()).value), -6), null, null,
                            ComposableLambdas.rememberLambda(-1090264821, new AccentThemeContent(accent, prefs), composer3), composer3, 3072);
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The same Color(4289724448L) literal also tints the logout and delete icons.
                    Texts.text("Sign out", null, ColorKt.Color(4289724448L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 390, 0, 131066);
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // This call has the same argument layout as "Sign out", with the colour taken
                    // from ColorValue.withAlpha(0.7F, Color2.MUTED).
                    Texts.text("Search notes", null, ColorValue.withAlpha(0.7F, Color2.MUTED), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The icon is read from the static field first, so every render after the
                    // first one skips the path building.
                    VectorIcon logoutIcon = RuntimeSupport.logoutIcon;
                    // The vector is built on the first use only and kept in RuntimeSupport.logoutIcon.
                    // Later renders reuse it, so any change to the path must also account for an
                    // already-cached value.
                    if (logoutIcon == null) {
                        // Only this builder passes true as its second argument; the other three
                        // cached icons pass false.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Logout", true);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL_COLOR);
                        // path.nodes collects the commands in call order. Relative commands are
                        // offsets from the current point, and the others give absolute
                        // coordinates.
                        PathBuilder path = new PathBuilder(0);
                        path.moveTo(17.0F, 7.0F);
                        // Starting from (17,7), this relative step ends at (15.59,8.41).
                        path.lineToRelative(-1.41F, 1.41F);
                        path.lineTo(18.17F, 11.0F);
                        // Starting from (18.17,11), the next steps reach (8,11), (8,13) and
                        // (18.17,13), and then (15.59,15.59) after the relative step.
                        path.horizontalLineTo(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.17F);
                        path.lineToRelative(-2.58F, 2.58F);
                        path.lineTo(17.0F, 17.0F);
                        // Starting from (17,17), this step ends at (22,12), and close() then
                        // returns to (17,7).
                        path.lineToRelative(5.0F, -5.0F);
                        path.close();
                        // The second subpath starts at (4,5) and runs through (12,5), (12,3) and
                        // (4,3).
                        path.moveTo(4.0F, 5.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineTo(3.0F);
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        // After the curve ends at (2,5), this step reaches (2,19). The next curve
                        // ends at (4,21), followed by (12,21), (12,19), (4,19) and back to (4,5).
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineTo(5.0F);
                        path.close();
                        // The path is added before builder.build() is called, so the built icon
                        // contains it.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        logoutIcon = builder.build();
                        // The field is set only after build() returns, so if building fails the
                        // field stays null and the next render tries again.
                        RuntimeSupport.logoutIcon = logoutIcon;
                    }
                    // Icon calls that pass a tint colour use 3120 and 4 after the composer, while
                    // the calls passing 0L use 48 and 12.
                    IconViews.icon(logoutIcon, null, null, ColorKt.Color(4289724448L), composer6, 3120, 4);
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Cases 7 and 22 emit the same text with the same arguments, and the default
                    // branch constructs an id-7 instance.
                    Texts.text("Update available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Unlike the four cached vectors in this class, this icon comes from
                    // Helpers.addIcon(), which is called on each render that is not skipped.
                    IconViews.icon(Helpers.addIcon(), null, null, 0L, composer8, 48, 12);
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Texts.text("Notes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    IconViews.icon(Helpers.archiveIcon(), null, null, 0L, composer10, 48, 12);
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    Texts.text("Archive", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    Texts.text("New note", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer composer13 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // Of the icon calls here, only this one and the delete icon pass a content
                    // description string.
                    IconViews.icon(Helpers.closeIcon(), "Remove", null, ColorValue.DarkGray, composer13, 3120, 4);
                }
                return unit;
            case 14:
                Composer composer14 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    IconViews.icon(Helpers.notesIcon(), null, null, 0L, composer14, 48, 12);
                }
                return unit;
            case 15:
                Composer composer15 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    Texts.text("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer16 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    Texts.text("Note", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 17:
                Composer composer17 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    VectorIcon deleteIcon = RuntimeSupport.deleteIcon;
                    // This vector is built once and cached in RuntimeSupport.deleteIcon. It is made of
                    // three closed subpaths, each ended by close().
                    if (deleteIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.DeleteOutline", false);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL_COLOR);
                        PathBuilder path = new PathBuilder(0);
                        // First subpath: from (6,19), a curve to (8,21), then (16,21), a curve to
                        // (18,19), then (18,7), (6,7) and back down to (6,19).
                        path.moveTo(6.0F, 19.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(18.0F, 7.0F);
                        path.lineTo(6.0F, 7.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // The second subpath traces the corners (8,9), (16,9), (16,19) and (8,19),
                        // which all lie within the bounds of the first subpath.
                        path.moveTo(8.0F, 9.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(10.0F);
                        path.lineTo(8.0F, 19.0F);
                        path.lineTo(8.0F, 9.0F);
                        path.close();
                        // Third subpath: (15.5,4), (14.5,3), (9.5,3), (8.5,4), (5,4), (5,6),
                        // (19,6) and (19,4), and close() then returns to (15.5,4).
                        path.moveTo(15.5F, 4.0F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.horizontalLineToRelative(-5.0F);
                        path.lineToRelative(-1.0F, 1.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.lineTo(19.0F, 4.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        deleteIcon = builder.build();
                        RuntimeSupport.deleteIcon = deleteIcon;
                    }
                    // The "Delete" description and the tint are fixed, so only the composer
                    // changes between calls.
                    IconViews.icon(deleteIcon, "Delete", null, ColorKt.Color(4289724448L), composer17, 3120, 4);
                }
                return unit;
            case 18:
                Composer composer18 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    Texts.text("Profile settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 19:
                Composer composer19 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    VectorIcon settingsIcon = RuntimeSupport.settingsIcon;
                    // This vector is built once and cached in RuntimeSupport.settingsIcon. The second
                    // subpath is closed separately from the outer one.
                    if (settingsIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", false);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL_COLOR);
                        PathBuilder path = new PathBuilder(0);
                        // The outer subpath starts and ends at (19.14,12.94), and the explicit
                        // lineTo just before close() brings it back to that start point.
                        path.moveTo(19.14F, 12.94F);
                        path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        path.lineToRelative(2.03F, -1.58F);
                        path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        path.lineToRelative(-1.92F, -3.32F);
                        path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        path.lineToRelative(-2.39F, 0.96F);
                        path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        path.lineTo(14.4F, 2.81F);
                        path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        path.horizontalLineToRelative(-3.84F);
                        path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        path.lineTo(9.25F, 5.35F);
                        path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        path.lineTo(5.24F, 5.33F);
                        path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        path.lineTo(2.74F, 8.87F);
                        path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        path.lineToRelative(2.03F, 1.58F);
                        path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        // A reflective curve reuses the mirror of the previous curve's second
                        // control point, so only the second control point and the end point are
                        // given.
                        path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        path.lineToRelative(-2.03F, 1.58F);
                        path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        path.lineToRelative(1.92F, 3.32F);
                        path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        path.lineToRelative(2.39F, -0.96F);
                        path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        path.lineToRelative(0.36F, 2.54F);
                        path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        path.horizontalLineToRelative(3.84F);
                        path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        path.lineToRelative(0.36F, -2.54F);
                        path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        path.lineToRelative(2.39F, 0.96F);
                        path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        path.lineToRelative(1.92F, -3.32F);
                        path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        path.lineTo(19.14F, 12.94F);
                        path.close();
                        // Four curves trace the inner subpath, each moving 3.6 in x and y: from
                        // (12,15.6) to (8.4,12), then (12,8.4), then (15.6,12), and back to
                        // (12,15.6).
                        path.moveTo(12.0F, 15.6F);
                        path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        settingsIcon = builder.build();
                        RuntimeSupport.settingsIcon = settingsIcon;
                    }
                    // This icon is untinted: it passes a 0L colour with 48 and 12, like the add,
                    // archive, notes and refresh icons.
                    IconViews.icon(settingsIcon, null, null, 0L, composer19, 48, 12);
                }
                return unit;
            case 20:
                Composer composer20 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    Texts.text("Check for updates", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer21 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    VectorIcon refreshIcon = RuntimeSupport.refreshIcon;
                    // This vector is built once and cached in RuntimeSupport.refreshIcon.
                    if (refreshIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Refresh", false);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL_COLOR);
                        PathBuilder path = new PathBuilder(0);
                        // The refresh icon has a single subpath. It starts at (17.65,6.35), and
                        // the first curve ends at (12,4).
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        // From here the path goes to (20,11) and then up to (20,4). The last
                        // relative step of (-2.35,2.35) lands back on the start point (17.65,6.35)
                        // before close().
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        refreshIcon = builder.build();
                        RuntimeSupport.refreshIcon = refreshIcon;
                    }
                    IconViews.icon(refreshIcon, null, null, 0L, composer21, 48, 12);
                }
                return unit;
            case 22:
                Composer composer22 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    Texts.text("Update available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 23:
                // Adds an element to a context, moving the interceptor element to the end
                CoroutineContext acc2 = (CoroutineContext) first;
                CoroutineContext.Element element2 = (CoroutineContext.Element) second;
                // result starts as element2 alone and is returned unchanged when nothing is left
                // in acc2 after the key removal.
                CoroutineContext result = element2;
                // Removing element2's key first means an entry with the same key is replaced
                // rather than kept twice. For example, acc2 {A} plus A2, which has A's key, leaves
                // an empty context, so A2 alone is returned.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Emptiness is tested by identity against the EmptyCoroutineContext singleton.
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    // If element2 itself carries the interceptor key, the earlier minusKey has
                    // already removed the old interceptor. This lookup then returns null, and
                    // element2 is paired with the rest.
                    ContinuationInterceptor effect = minusKey.get(interceptorKey);
                    // When there is no interceptor entry, the element is simply paired with what
                    // remains.
                    if (effect == null) {
                        result = new CombinedContext(element2, minusKey);
                    } else {
                        // When an interceptor entry exists, it is removed and re-added as the first
                        // argument of the outer CombinedContext. This keeps it in the same position
                        // however many elements are added. For example, an accumulator {A, I} plus B
                        // gives CombinedContext(I, CombinedContext(B, {A})).
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        // When the interceptor was the only entry left, the result is
                        // CombinedContext(I, B), with no empty context nested inside it.
                        if (minusKey2 == emptyContext) {
                            result = new CombinedContext(effect, result);
                        } else {
                            result = new CombinedContext(effect, new CombinedContext(element2, minusKey2));
                        }
                    }
                }
                return result;
            default:
                Composer composer23 = (Composer) first;
                ((Integer) second).intValue();
                // The new instance uses id 7, whose body emits the "Update available" text, and
                // SettingsModel.updateNotice receives it together with this composer.
                SettingsModel.updateNotice(new ScreenRenderer(7, (byte) 0), composer23);
                return unit;
        }
    }

    /**
     * Stores id as given: values 0 to 23 pick a case, and any other value runs the default branch.
     * The byte argument tells this overload apart from the one-int constructor.
     */
    public ScreenRenderer(int id, byte marker) {
        $id = id;
    }
}
