package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The screens' navigation: the coroutine scope their actions run in, the signed-in session and the notes calls
 * that reload a list.
 */
class NotesController(@JvmField val scope: CoroutineScope) {
    private var loading: Job? = null

    /**
     * Loads the notes of a filter (1 = archive) into notes; a failure sets loadError instead. A newer load cancels
     * the one under way, so a slow answer for the other tab never replaces the list.
     */
    fun load(filter: Int, notes: MutableValueHolder, loadError: MutableValueHolder) {
        loading?.cancel()
        loading = scope.launch {
            val result = runCatching { NotesApi.notes(filter == 1) }
            ensureActive()
            result.onSuccess { notes.value = it; loadError.value = null }
                .onFailure { loadError.value = it.message ?: it.toString() }
        }
    }

    /** Runs a notes call, then reloads the list; a failure shows its message in loadError instead. */
    fun change(filter: Int, notes: MutableValueHolder, loadError: MutableValueHolder, call: suspend () -> Unit) {
        scope.launch {
            runCatching { call() }.onSuccess { load(filter, notes, loadError) }
                .onFailure { loadError.value = it.message ?: it.toString() }
        }
    }

    companion object {
        /** The signed-in Session, or null while signed out. */
        @JvmField
        val session = MutableValueHolder(null)

        /** Forgets the token and the session, which returns the app to the sign-in screen. */
        @JvmStatic
        fun signOut() {
            NotesApi.signOut()
            session.value = null
        }
    }
}

/** The sign-in button: sets loading, logs in on the controller's scope, hands the Session on or shows the error. */
class SignInAction(
    @JvmField val controller: NotesController,
    @JvmField val loading: MutableValueHolder,
    @JvmField val error: MutableValueHolder,
    @JvmField val onSignedIn: Func1,
    @JvmField val account: MutableValueHolder,
    @JvmField val password: MutableValueHolder
) : Func0 {
    override fun invoke(): Any {
        loading.value = true
        controller.scope.launch {
            runCatching { SnapshotPolicy.StructuralEqualityPolicy.login(account.value as String, password.value as String) }
                .onSuccess { onSignedIn.invoke(it) }
                .onFailure { error.value = it.message ?: it.toString() }
            loading.value = false
        }
        return UnitValue.INSTANCE
    }
}

/** The sign-in button's content: a spinner while loading, else its label. */
class SignInButtonContent(@JvmField val loading: MutableValueHolder, @JvmField val kind: Int) : ComposableLambda {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).emit {
            if (loading.value == true) CircularProgressIndicator(androidx.compose.ui.Modifier.size(18.dp), Color.White, 2.dp)
            else Text("Sign in")
        }
        return UnitValue.INSTANCE
    }
}

/** The rows of the notes list: a NoteCard each; a click selects the note, the menu button archives or unarchives it. */
class NoteListContent(
    @JvmField val notes: List<*>,
    @JvmField val color: Long,
    @JvmField val controller: NotesController,
    @JvmField val selection: MutableValueHolder,
    @JvmField val filter: MutableValueHolder,
    @JvmField val allNotes: MutableValueHolder,
    @JvmField val loadError: MutableValueHolder
) : Func1 {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(notes.map { it as Note }) { note ->
            NoteCard(note, Color(color.toULong()), { selection.value = note }, {
                val current = (filter.value as Number).toInt()
                controller.change(current, allNotes, loadError) { NotesApi.setArchived(note, current == 0) }
            }, { opened, _ -> selection.value = opened })
        }
        return UnitValue.INSTANCE
    }
}

/** The account sheet's model: the update check behind "Check for updates" and the screen-level notice. */
class SettingsModel(@JvmField val scope: CoroutineScope) {
    /** Shows the update check's result in status: "Update available (v)" or "You're up to date". */
    fun checkForUpdates(context: Context, status: MutableValueHolder) {
        status.value = "Checking for updates\u2026"
        scope.launch {
            status.value = runCatching { latestVersion(context) }
                .fold({ if (it == null) "You're up to date" else "Update available ($it)" }, { it.message ?: it.toString() })
        }
    }

    companion object {
        /** The server's latest app version when it differs from this build's, else null. */
        suspend fun latestVersion(context: Context): String? {
            val reply = Coroutines.runOn(DispatcherPool.IO, ApiCall("/api/app/version", "GET", null, null, 0)) as String
            val latest = JsonElements.asPrimitive(JsonElements.asObject(JsonParser.Default.parse(reply)).get("version")!!).contentOrNull()
            val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            return latest.takeIf { it != installed }
        }

        /** The screen-level effect: checks for an update once and shows label while one is available. */
        @JvmStatic
        fun updateNotice(label: Any, composer: Composer) = composer.emit { UpdateNotice(label as Func2) }
    }
}

@Composable
private fun UpdateNotice(label: Func2) {
    val context = LocalContext.current
    val available = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { available.value = runCatching { SettingsModel.latestVersion(context) != null }.getOrDefault(false) }
    if (available.value) Popup(Alignment.TopCenter) {
        Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.inverseSurface) {
            Box(androidx.compose.ui.Modifier.padding(12.dp, 8.dp)) { label.Show() }
        }
    }
}

/** The screen-level effects (ScreenRenderer's default branch): the update notice. */
@Composable
fun NotesScreenEffects() = ScreenRenderer(0).Show()

/** "Profile settings": closes the sheet (kind 2) and opens the account's profile page on the organization's server. */
class StateClickHandler(@JvmField val context: Context, @JvmField val kind: Int, @JvmField val sheetOpen: MutableState) : Func0 {
    override fun invoke(): Any {
        (sheetOpen as MutableValueHolder).value = false
        AccountAction.PROFILE.run(context)
        return UnitValue.INSTANCE
    }
}

/** "Check for updates": runs the model's update check with its result in the status line. */
class AccountClickHandler(
    @JvmField val model: SettingsModel,
    @JvmField val status: MutableState,
    @JvmField val context: Context,
    @JvmField val account: MutableState,
    @JvmField val sheetOpen: MutableState
) : Func0 {
    override fun invoke(): Any {
        model.checkForUpdates(context, status as MutableValueHolder)
        return UnitValue.INSTANCE
    }
}

/** "Sign out" (kind 2): forgets the session and returns to the sign-in screen. */
class ContextClickHandler(@JvmField val kind: Int, @JvmField val context: Context) : Func0 {
    override fun invoke(): Any {
        NotesController.signOut()
        return UnitValue.INSTANCE
    }
}
