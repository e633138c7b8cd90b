/*
 * Draws one of two screens, chosen by which constructor built the object. Kind 0 is a sign-in
 * column: a title, a subtitle, account and password fields, an error line when one is set, a
 * submit button and a footnote. Kind 1 is the notes area inside the given padding. It filters the
 * note list by the search text and then shows, in this order of precedence, a load-error message,
 * a spinner while the list is null, an empty-state message, or a lazy list of the matching notes.
 * The same fields carry different state in each kind, so invoke casts them separately in each
 * branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotesScreenContent implements ComposableLambda {
    public final long color;
    public final NotesController navigation;
    /**
     * 0 for the sign-in screen and 1 for the notes screen; only the constructors set it, and it
     * picks the branch in invoke.
     */
    public final int kind;
    /**
     * Kind 0: the Func1 handed to the sign-in action. Kind 1: the MutableValueHolder passed on to
     * the list content.
     */
    public final Object selection;
    /**
     * Kind 0: the account text. Kind 1: the list of notes, which is null until it is loaded.
     */
    public final MutableValueHolder query;
    /**
     * Kind 0: the error message shown under the fields, or null for none. Kind 1: the search text.
     */
    public final MutableValueHolder errorMessage;
    /**
     * Kind 0: the password text. Kind 1: the load error; when it is non-null, it is shown instead
     * of the list.
     */
    public final MutableValueHolder notes;
    /**
     * Kind 0: a Boolean that keeps the button disabled while true. Kind 1: the filter, where 1
     * selects the archive icon and wording.
     */
    public final MutableValueHolder archiveFilter;

    /**
     * Builds the sign-in screen (kind 0).
     */
    public NotesScreenContent(long color, NotesController navigation, Func1 selection, MutableValueHolder query, MutableValueHolder errorMessage, MutableValueHolder notes, MutableValueHolder archiveFilter) {
        this.kind = 0;
        this.color = color;
        this.navigation = navigation;
        this.selection = selection;
        this.query = query;
        this.errorMessage = errorMessage;
        this.notes = notes;
        this.archiveFilter = archiveFilter;
    }

    /**
     * Builds the notes screen (kind 1); here the selection holder is the last argument, unlike in
     * the other constructor.
     */
    public NotesScreenContent(long color, NotesController navigation, MutableValueHolder query, MutableValueHolder errorMessage, MutableValueHolder notes, MutableValueHolder archiveFilter, MutableValueHolder selection) {
        this.kind = 1;
        this.color = color;
        this.navigation = navigation;
        this.query = query;
        this.errorMessage = errorMessage;
        this.notes = notes;
        this.archiveFilter = archiveFilter;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        UnitValue unit = UnitValue.INSTANCE;
        ModifierStart modifierStart = ModifierStart.INSTANCE;
        Object emptySlot = SlotDefaults.EMPTY;
        Object selection = this.selection;
        if (this.kind == 0) {
            Func1 signInCallback = (Func1) selection;
            ColumnContentScope columnScope = (ColumnContentScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            columnScope.getClass();
            // Skips when bit 4 of changed is set, bit 0 is clear and the composer allows skipping.
            // For example, 16 & 17 = 16 skips the whole column, while 17 & 17 = 17 forces it to be
            // redrawn.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                UiModifier padded = androidx.compose.foundation.layout.b.f(modifierStart, 28.0f);
                HorizontalAlign alignment = SnapshotPolicy.CenterHorizontalBias;
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.DEFAULT_VERTICAL, alignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocalsMap();
                UiModifier materialized = Helpers.materializeModifier(composer, padded);
                UiNode.Companion.getClass();
                NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                // Emits a layout node: it is created when the composer is inserting and reused
                // otherwise, then given its measure policy, locals and modifier. The key hash is
                // written only when inserting or when it differs from the remembered value. The
                // same sequence repeats for each node below, and end(true) closes it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
                if (composer.inserting || !Helpers.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashes.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                LocalKey typeScaleKey = TypeScaleLocal.LOCAL;
                TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleStyle;
                Texts.text("NorthwindPad", null, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 6.0f));
                TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(typeScaleKey)).subtitleStyle;
                Texts.text("Sign in with your Northwind organization account", null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65022);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 20.0f));
                MutableValueHolder accountState = this.query;
                String accountText = (String) accountState.getValue();
                KeyboardSettings accountKeyboard = new KeyboardSettings(6, 123);
                UiModifier fillWidth = androidx.compose.foundation.layout.c.a;
                // The updater is built only when its slot is empty and never rebuilt afterwards,
                // so it keeps the account and error holders it was first given. Its last argument,
                // 0 here and 1 for the password, is the only difference between the two updaters.
                Object accountUpdater = composer.rememberedValue();
                MutableValueHolder errorState = this.errorMessage;
                if (accountUpdater == emptySlot) {
                    accountUpdater = new FieldUpdater(accountState, errorState, 0);
                    composer.updateRememberedValue(accountUpdater);
                }
                TextFields.textField(accountText, (Func1) accountUpdater, fillWidth, false, null, UiPieces.accountLabel, null, null, accountKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 12.0f));
                MutableValueHolder passwordState = this.notes;
                String passwordText = (String) passwordState.getValue();
                PasswordMask passwordMask = new PasswordMask();
                KeyboardSettings passwordKeyboard = new KeyboardSettings(7, 123);
                Object passwordUpdater = composer.rememberedValue();
                if (passwordUpdater == emptySlot) {
                    passwordUpdater = new FieldUpdater(passwordState, errorState, 1);
                    composer.updateRememberedValue(passwordUpdater);
                }
                TextFields.textField(passwordText, (Func1) passwordUpdater, fillWidth, false, null, UiPieces.passwordLabel, null, passwordMask, passwordKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                String errorText = (String) errorState.getValue();
                // Separate group keys for the with-error and without-error branches let the
                // composer tell the two layouts apart; the end(false) after them closes whichever
                // group was opened.
                if (errorText == null) {
                    composer.startReplaceGroup(1074842085);
                } else {
                    composer.startReplaceGroup(1074842086);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 10.0f));
                    Texts.text(errorText, null, ((ColorSet) composer.consume(ColorSetLocal.LOCAL)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).errorStyle, composer, 0, 0, 65530);
                }
                composer.end(false);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 20.0f));
                MutableValueHolder loadingState = this.archiveFilter;
                // The button is enabled only while idle and with both fields filled in.
                boolean canSubmit = !((Boolean) loadingState.getValue()) && !TextChecks.isBlank((String) accountState.getValue()) && !TextChecks.isBlank((String) passwordState.getValue());
                NotesController controller = this.navigation;
                // The click action is rebuilt when the controller instance or the sign-in callback
                // changes; otherwise the remembered one is reused.
                boolean inputsChanged = composer.changedInstance(controller) | composer.changed(signInCallback);
                Object clickHandler = composer.rememberedValue();
                if (inputsChanged || clickHandler == emptySlot) {
                    SignInAction signInAction = new SignInAction(controller, loadingState, errorState, signInCallback, accountState, passwordState);
                    composer.updateRememberedValue(signInAction);
                    clickHandler = signInAction;
                }
                // The button content is a keyed composable lambda that reads the same Boolean
                // holder that disables the button.
                Widgets.button((Func0) clickHandler, fillWidth, canSubmit, null, null, null, null, RuntimeSupport.composableLambda(-2104786937, new SignInButtonContent(loadingState, 0), composer), composer, 805306416, 504);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.c(modifierStart, 10.0f));
                TextStyleSpec footnoteStyle = ((TypeScale) composer.consume(typeScaleKey)).footnoteStyle;
                Texts.text("Same account as docs.northwind.example", null, ColorValues.FOOTNOTE_COLOR, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 390, 0, 65530);
                // Closes the column node opened above.
                composer.end(true);
            }
            return unit;
        }
        MutableValueHolder selectionState = (MutableValueHolder) selection;
        ContentPadding padding = (ContentPadding) scopeObject;
        Composer composer2 = (Composer) composerObject;
        int changed2 = ((Number) changedObject).intValue();
        padding.getClass();
        // When bits 1 and 2 of changed are clear, the padding is compared here and ORs in 4 if it
        // changed or 2 if not. Example: changed 16 with unchanged padding gives 18, and 18 & 19 =
        // 18 skips when allowed. With changed padding, 16 | 4 = 20 and 20 & 19 = 16, so the box is
        // redrawn.
        if ((((changed2 & 6) == 0 ? changed2 | (composer2.changed(padding) ? 4 : 2) : changed2) & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The outer box applies the padding and then fills the remaining space.
            UiModifier boxModifier = androidx.compose.foundation.layout.b.e(modifierStart, padding).then(androidx.compose.foundation.layout.c.b);
            BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(SnapshotPolicy.TopStart, false);
            int keyHash2 = composer2.compoundKeyHash;
            LocalsMap locals2 = composer2.currentLocalsMap();
            UiModifier materialized2 = Helpers.materializeModifier(composer2, boxModifier);
            UiNode.Companion.getClass();
            NodeFactory factory2 = UiNodeSetters.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer2, UiNodeSetters.SET_LOCALS, locals2);
            KeyHashSetter keyHashSetter2 = UiNodeSetters.SET_KEY_HASH;
            if (composer2.inserting || !Helpers.areEqual(composer2.rememberedValue(), keyHash2)) {
                KeyHashes.updateKeyHash(keyHash2, composer2, keyHash2, keyHashSetter2);
            }
            NodeUpdater.set(composer2, UiNodeSetters.SET_MODIFIER, materialized2);
            MutableValueHolder notesState = this.query;
            Iterable allNotes = (List) notesState.getValue();
            ValueHolder searchState = this.errorMessage;
            ArrayList filtered;
            // A null list means the notes are not loaded yet. filtered stays null, which later
            // selects the spinner unless a load error is set.
            if (allNotes == null) {
                composer2.startReplaceGroup(1145830586);
                composer2.end(false);
                filtered = null;
            } else {
                composer2.startReplaceGroup(1145830587);
                filtered = new ArrayList<>();
                // Keeps the notes whose title, body or tags contain the search text.
                for (Object item : allNotes) {
                    Note note = (Note) item;
                    boolean matches;
                    // A blank search lets every note through without building any text.
                    if (TextChecks.isBlank((String) searchState.getValue())) {
                        composer2.startReplaceGroup(-1769761910);
                        composer2.end(false);
                        matches = true;
                    } else {
                        composer2.startReplaceGroup(-1581106658);
                        String title = note.title;
                        String body = note.body;
                        List tags = note.tags;
                        String tagText;
                        if (tags == null) {
                            composer2.startReplaceGroup(-1769703992);
                            composer2.end(false);
                            tagText = null;
                        } else {
                            composer2.startReplaceGroup(-1581107879);
                            Object tagTransform = composer2.rememberedValue();
                            if (tagTransform == emptySlot) {
                                tagTransform = new TagTransform(2);
                                composer2.updateRememberedValue(tagTransform);
                            }
                            // The tags are joined with single spaces, each passed through the
                            // remembered TagTransform. A null tag list becomes an empty string, so
                            // the searched text is still title, space, body, space.
                            tagText = CollectionHelpers.joinToString(tags, " ", null, null, (Func1) tagTransform, 30);
                            composer2.end(false);
                        }
                        if (tagText == null) {
                            tagText = "";
                        }
                        // Example: title "Trip", body "pack bags" and no tags give "Trip pack bags
                        // ", so the search "bags" keeps the note.
                        matches = TextChecks.contains(title + " " + body + " " + tagText, (String) searchState.getValue(), true);
                        composer2.end(false);
                    }
                    if (matches) {
                        filtered.add(item);
                    }
                }
                composer2.end(false);
            }
            MutableValueHolder loadErrorState = this.notes;
            // A load error takes precedence over both the spinner and the list, even when notes
            // are present.
            if ((String) loadErrorState.getValue() != null) {
                composer2.startReplaceGroup(-2041240401);
                VectorIcon icon = RuntimeSupport.cloudOffIcon;
                // The icon is built from its vector path once, then cached in
                // RuntimeSupport.cloudOffIcon and reused by later compositions.
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.CloudOff", false);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(ColorValues.ICON_FILL_COLOR);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(19.35f, 10.04f);
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                    path.curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f);
                    path.lineToRelative(1.46f, 1.46f);
                    path.curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f);
                    path.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                    path.verticalLineToRelative(0.5f);
                    path.horizontalLineTo(19.0f);
                    path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                    path.curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f);
                    path.lineToRelative(1.45f, 1.45f);
                    path.curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f);
                    path.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                    path.close();
                    path.moveTo(3.0f, 5.27f);
                    path.lineToRelative(2.75f, 2.74f);
                    path.curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f);
                    path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    path.horizontalLineToRelative(11.73f);
                    path.lineToRelative(2.0f, 2.0f);
                    path.lineTo(21.0f, 20.73f);
                    path.lineTo(4.27f, 4.0f);
                    path.lineTo(3.0f, 5.27f);
                    path.close();
                    path.moveTo(7.73f, 10.0f);
                    path.lineToRelative(8.0f, 8.0f);
                    path.horizontalLineTo(6.0f);
                    path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                    path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                    path.horizontalLineToRelative(1.73f);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                    icon = builder.build();
                    RuntimeSupport.cloudOffIcon = icon;
                }
                String loadErrorText = (String) loadErrorState.getValue();
                // getClass() serves as a null check on this second read of the error.
                loadErrorText.getClass();
                NoteUi.EmptyState(icon.getImage(), "Can't load notes", loadErrorText, composer2, 48);
                composer2.end(false);
            } else {
                long color = this.color;
                // While the list is null, a spinner is centred in a full-size box; end(true)
                // closes that box node and end(false) closes its group.
                if (filtered == null) {
                    composer2.startReplaceGroup(-2041237331);
                    UiModifier fillMax = androidx.compose.foundation.layout.c.b;
                    BoxPolicy centerPolicy = BoxPolicies.boxMeasurePolicy(SnapshotPolicy.Center, false);
                    int keyHash3 = composer2.compoundKeyHash;
                    LocalsMap locals3 = composer2.currentLocalsMap();
                    UiModifier materialized3 = Helpers.materializeModifier(composer2, fillMax);
                    UiNode.Companion.getClass();
                    NodeFactory factory3 = UiNodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory3);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, centerPolicy);
                    NodeUpdater.set(composer2, UiNodeSetters.SET_LOCALS, locals3);
                    KeyHashSetter keyHashSetter3 = UiNodeSetters.SET_KEY_HASH;
                    if (composer2.inserting || !Helpers.areEqual(composer2.rememberedValue(), keyHash3)) {
                        KeyHashes.updateKeyHash(keyHash3, composer2, keyHash3, keyHashSetter3);
                    }
                    NodeUpdater.set(composer2, UiNodeSetters.SET_MODIFIER, materialized3);
                    ProgressIndicators.circularProgress(null, color, 0.0f, 0L, 0, composer2, 0);
                    composer2.end(true);
                    composer2.end(false);
                } else {
                    boolean noResults = filtered.isEmpty();
                    MutableValueHolder filterState = this.archiveFilter;
                    // The empty state always uses the archive wording and icon when the filter is
                    // 1. Otherwise a non-blank search gives "No matches", and a blank one gives
                    // "No notes yet".
                    if (noResults) {
                        composer2.startReplaceGroup(-2041232957);
                        NoteUi.EmptyState(((Number) filterState.getValue()).intValue() == 1 ? UiPieces.archiveIcon() : CommonSupport.notesIcon(),
                                ((Number) filterState.getValue()).intValue() == 1 ? "No archived notes"
                                        : !TextChecks.isBlank((String) searchState.getValue()) ? "No matches" : "No notes yet",
                                ((Number) filterState.getValue()).intValue() == 1 ? "Archived notes appear here."
                                        : !TextChecks.isBlank((String) searchState.getValue()) ? "Try a different search."
                                        : "Tap \u201cNew note\u201d to capture your first thought.", composer2, 0);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-2041218759);
                        Object rememberedList = composer2.rememberedValue();
                        // The list's scroll state is created once and kept across recompositions.
                        if (rememberedList == emptySlot) {
                            rememberedList = new ListState();
                            composer2.updateRememberedValue(rememberedList);
                        }
                        ListState listState = (ListState) rememberedList;
                        UiModifier listModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.b, 8.0f, 0.0f, 2);
                        SpacedArrangement spacing = new SpacedArrangement(8.0f);
                        // The list content is rebuilt when the filtered list instance, the color
                        // or the controller changes; otherwise the remembered content is reused.
                        boolean listChanged = composer2.changedInstance(filtered) | composer2.changed(color);
                        NotesController controller = this.navigation;
                        boolean inputsChanged = composer2.changedInstance(controller) | listChanged;
                        Object listContent = composer2.rememberedValue();
                        if (inputsChanged || listContent == emptySlot) {
                            NoteListContent content = new NoteListContent(filtered, color, controller, selectionState, filterState, notesState, loadErrorState);
                            composer2.updateRememberedValue(content);
                            listContent = content;
                        }
                        TrashIcons.lazyColumn(listState, listModifier, null, null, 8.0f, spacing, null, false, (Func1) listContent, composer2, 1769520);
                        composer2.end(false);
                    }
                }
            }
            // Closes the outer padded box node.
            composer2.end(true);
        }
        return unit;
    }
}
