/*
 * Picks the screen from the shared session holder: while it is null a sign-in column is shown, and
 * once a Session is stored a home screen lists notes for one of two filters. HomeScreen keeps its
 * own holders for notes, search text, load error, filter, selection and the sheet, and hands them
 * to NotesScreenContent and to NotesController, whose load and change calls write their results
 * back into them. The note editor and the account sheet appear only while selection or sheetOpen
 * is set. A picked accent is saved to prefs before it replaces the shared accent colour.
 */
package unnamed

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

/**
 * The theme root's content: the sign-in column while signed out, the home screen once a Session is stored.
 * accent holds the accent colour (a ColorValue), prefs the stored settings.
 */
class AccentThemeContent(@JvmField val accent: MutableState, @JvmField val prefs: SharedPreferences) : Func2 {
    /**
     * Runs AppContent in the given composer, ignores the changed flags and returns the Unit
     * singleton that the Func2 form expects.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).emit { AppContent(accent as MutableValueHolder, prefs) }
        return UnitValue.INSTANCE
    }
}

@Composable
private fun AppContent(accent: MutableValueHolder, prefs: SharedPreferences) {
    val scope = rememberCoroutineScope()
    // Keyed on scope, so the same controller lives across recompositions, and with it the record
    // of the load under way.
    val controller = remember(scope) { NotesController(scope) }
    val color = (accent.value as ColorValue).value
    // Reading the shared holder here means that storing or clearing a Session recomposes this
    // function into the other branch.
    val session = NotesController.session.value as Session?
    if (session == null) {
        // Remembered, so the four holders keep their values across recompositions while signed
        // out; they start as empty text, null, empty text and false.
        val state = remember { arrayOf(MutableValueHolder(""), MutableValueHolder(null), MutableValueHolder(""), MutableValueHolder(false)) }
        // Storing the Session switches the next composition to HomeScreen.
        val onSignedIn = remember { Func1 { NotesController.session.value = it; UnitValue.INSTANCE } }
        Column(Modifier.fillMaxSize(), Arrangement.Center) {
            NotesScreenContent(color, controller, onSignedIn, state[0], state[1], state[2], state[3])
                .invoke(ColumnScopeHandle(this), Composer.wrap(currentComposer), 0)
        }
    } else {
        HomeScreen(controller, session, accent, prefs)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreen(controller: NotesController, session: Session, accent: MutableValueHolder, prefs: SharedPreferences) {
    val color = (accent.value as ColorValue).value
    val notes = remember { MutableValueHolder(null) }
    val search = remember { MutableValueHolder("") }
    val loadError = remember { MutableValueHolder(null) }
    val filter = remember { MutableValueHolder(0) }
    val selection = remember { MutableValueHolder(null) }
    val sheetOpen = remember { MutableValueHolder(false) }
    // filter holds 0 for the main list and 1 for the archive; the Number cast reads it back as an
    // Int.
    val current = (filter.value as Number).toInt()
    // Restarts on every filter change, including the first composition with 0. Clearing notes
    // first drops the other tab's list, and load cancels any earlier load still running.
    LaunchedEffect(current) {
        notes.value = null
        controller.load(current, notes, loadError)
    }
    NotesScreenEffects()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    TextField(search.value as String, { search.value = it }, singleLine = true,
                        placeholder = { ScreenRenderer(5, 0).Show() },
                        trailingIcon = {
                            if ((search.value as String).isNotEmpty()) IconButton({ search.value = "" }) { ScreenRenderer(13, 0).Show() }
                        },
                        colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent))
                },
                actions = {
                    IconButton({ sheetOpen.value = true }) { Icon(Icons.Default.AccountCircle, "Account") }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(color.toULong()))
            )
        },
        bottomBar = {
            NavigationBar {
                // Choosing a tab only sets filter; the LaunchedEffect above then reloads the list.
                NavigationBarItem(current == 0, { filter.value = 0 }, { ScreenRenderer(14, 0).Show() }, label = { ScreenRenderer(9, 0).Show() })
                NavigationBarItem(current == 1, { filter.value = 1 }, { ScreenRenderer(10, 0).Show() }, label = { ScreenRenderer(11, 0).Show() })
            }
        },
        floatingActionButton = {
            AnimatedVisibility(current == 0, enter = ProgressIndicatorDefaults.smallStyle.transition,
                exit = ProgressIndicatorDefaults.largeStyle.transition) {
                // Shown only on filter 0; a click selects a blank Note, which opens the editor
                // below.
                ProgressIndicatorDefaults.CircularIndicator(NoArgFunction { selection.value = Note(); UnitValue.INSTANCE },
                    Modifiers.EMPTY, true, null, color, Color.White.value.toLong(), null, Composer.wrap(currentComposer), 0)
            }
        }
    ) { padding ->
        NotesScreenContent(color, controller, notes, search, loadError, filter, selection)
            .invoke(PaddingSpec(padding), Composer.wrap(currentComposer), 0)
    }
    val note = selection.value as Note?
    if (note != null) {
        // The editor is shown while selection holds a Note, and dismissing it clears selection.
        // The last callback archives the note on filter 0 and unarchives it on filter 1.
        NoteEditor(note, Color(color.toULong()), { selection.value = null },
            { title, body, noteColor, tags ->
                controller.change(current, notes, loadError) {
                    // selection is cleared inside the call, after the save returns. A failed save
                    // therefore leaves the editor open while loadError shows the message; a
                    // successful one lets change reload the current filter.
                    NotesApi.save(note.copy(title = title, body = body, color = noteColor, tags = tags))
                    selection.value = null
                }
            },
            { controller.change(current, notes, loadError) { NotesApi.delete(note); selection.value = null } },
            { controller.change(current, notes, loadError) { NotesApi.setArchived(note, current == 0); selection.value = null } })
    }
    // Compared with true because the holder's value is untyped.
    if (sheetOpen.value == true) {
        val context = LocalContext.current
        // Remembered inside this branch, so closing the sheet drops model and status, and the next
        // opening starts them afresh.
        val model = remember { SettingsModel(controller.scope) }
        val status = remember { MutableValueHolder(null) }
        ModalBottomSheet({ sheetOpen.value = false },
            dragHandle = {
                SnapshotPolicy.StructuralEqualityPolicy.dragHandle(Modifier, 0f, 0f, OutlineShape(RectangleShape), 0L, Composer.wrap(currentComposer), 0)
            }) {
            // The sheet gets the session's name, email and plan label, the shared session holder,
            // and a callback for a picked accent colour.
            ThemeSettingsComposable(context, model, Trio(session.name, session.email, session.planLabel), color, sheetOpen, status,
                NotesController.session, Func1 { picked ->
                    prefs.edit().putInt("fo_accent", Color2.toArgb(picked as Long)).apply()
                    // The ARGB int is written under fo_accent first. Replacing the accent holder
                    // then recomposes AppContent and HomeScreen with the new colour.
                    accent.value = ColorValue(picked)
                    UnitValue.INSTANCE
                }).invoke(ColumnScopeHandle(this), Composer.wrap(currentComposer), 0)
        }
    }
}
