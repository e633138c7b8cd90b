/*
 * Compose UI for a notes list: NotesScreen holds the screen state (tab, loaded list, error, search
 * query, note under edit, user), reloads through loadNotes whenever the tab changes, filters the
 * list by query in memory and shows a loading, error, empty or two-column grid state. Tapping a
 * card opens NoteEditor in a bottom sheet, whose save, delete and archive callbacks run NotesApi
 * calls in coroutines, then close the editor and reload. UserAvatar draws initials with a menu of
 * AccountActions, each confirmed in a dialog, plus sign-out. parseColor turns the stored color
 * strings into Compose colors and falls back to white.
 */
@file:JvmName("NoteUi")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@JvmField
val colorOptions = listOf(
    "Amber" to Color(0xFFF59E0B),
    "Blue" to Color(0xFF2F6FED),
    "Green" to Color(0xFF1A8F4C),
    "Orange" to Color(0xFFC4581C),
    "Red" to Color(0xFFC62F22),
    "Teal" to Color(0xFF0F8F8F),
    "Slate" to Color(0xFF334155)
)

/**
 * Swatch strings offered by NoteEditor in this order; the chosen string is stored on the note and
 * compared by plain string equality to mark the selected swatch.
 */
val colorHexes = listOf("", "#fff8e1", "#fde8e8", "#e8f5e9", "#e3f2fd", "#f3e8fd", "#e0f7f5", "#f5f5f4")

/**
 * Centered placeholder used for the error state and for an empty list, with an icon, a bold title
 * and a smaller gray subtitle.
 */
@Composable
fun EmptyState(icon: ImageVector, title: String, subtitle: String) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(icon, null, Modifier.size(56.dp), tint = Color(0xFFCFC9B8))
        Spacer(Modifier.height(12.dp))
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/**
 * One grid cell: the card is tinted by the note's color, a tap anywhere opens the note, and the
 * corner icon and each tag chip call their own callbacks.
 */
@Composable
fun NoteCard(note: Note, accent: Color, onClick: () -> Unit, onLongClick: () -> Unit, onTagClick: (Note, Tag) -> Unit) {
    // An unparsable or blank color string gives a white card, per parseColor.
    val bg = parseColor(note.color)
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick), colors = CardDefaults.cardColors(containerColor = bg)) {
        Column(Modifier.padding(12.dp)) {
            Row {
                Column(Modifier.weight(1f)) {
                    if (note.title.isNotBlank())
                        Text(note.title, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    if (note.body.isNotBlank()) {
                        // The gap is added only when both title and body are present, so a
                        // body-only card does not start with blank space.
                        if (note.title.isNotBlank()) Spacer(Modifier.height(4.dp))
                        Text(note.body, maxLines = 5, overflow = TextOverflow.Ellipsis, fontSize = 13.sp)
                    }
                }
                // onLongClick is wired to a plain tap on this icon, not to a long press on the
                // card.
                IconButton(onLongClick, Modifier.size(24.dp)) { Icon(Icons.Default.MoreVert, null, tint = accent) }
            }
            // Copied into a local val so the isNullOrEmpty check can smart-cast it to non-null for
            // the forEach below.
            val tags = note.tags
            if (!tags.isNullOrEmpty()) {
                Spacer(Modifier.height(6.dp))
                // Tags scroll sideways instead of wrapping, so the card height does not grow with
                // the number of tags.
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    tags.forEach { tag ->
                        Surface(shape = RoundedCornerShape(50), color = Color.White) {
                            Text(
                                tag.name,
                                Modifier.clickable { onTagClick(note, tag) }.padding(horizontal = 8.dp, vertical = 2.dp),
                                fontSize = 11.sp,
                                color = accent
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Keeps title, body, color and tags in local state and hands the current four values to onSave
 * only when Save is pressed. The states are remembered without keys, so they keep the first note's
 * values for as long as this editor stays composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteEditor(
    note: Note,
    accent: Color,
    onDismiss: () -> Unit,
    onSave: (String, String, String, List<Tag>) -> Unit,
    onDelete: () -> Unit,
    onArchive: () -> Unit
) {
    val title = remember { mutableStateOf(note.title) }
    val body = remember { mutableStateOf(note.body) }
    val color = remember { mutableStateOf(note.color) }
    // Editable copy of the note's tags
    val tags = remember {
        // New Tag objects in a fresh state list, so removing a chip changes only this list and not
        // note.tags, and recomposes the chip row.
        mutableStateListOf<Tag>().also { list ->
            note.tags?.let { existing -> list.addAll(existing.map { Tag(it.id, it.name) }) }
        }
    }
    // The tag row starts open only when the note already has tags.
    val showTags = remember { mutableStateOf(!note.tags.isNullOrEmpty()) }
    // The sheet color follows color.value, so picking a swatch recolors the sheet at once.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = parseColor(color.value)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("Title") }, singleLine = true)
            TextField(body.value, { body.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("Note") })
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A 2dp border marks the swatch equal to the current color string; a stored color
                // that matches no entry leaves every swatch at 1dp but is kept until another
                // swatch is tapped.
                colorHexes.forEach { hex ->
                    Box(
                        Modifier.size(28.dp)
                            .clip(CircleShape)
                            .background(parseColor(hex))
                            .border(if (color.value == hex) 2.dp else 1.dp, accent, CircleShape)
                            .clickable { color.value = hex }
                    )
                }
            }
            TextButton({ showTags.value = !showTags.value }) { Text(if (showTags.value) "Hide tags" else "Show tags") }
            if (showTags.value) {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Clicking a chip removes its tag from the editable list; the chip is always
                    // drawn as selected.
                    tags.forEach { tag ->
                        InputChip(true, { tags.remove(tag) }, { Text(tag.name) },
                            trailingIcon = { Icon(Icons.Default.Close, null, Modifier.size(14.dp)) })
                    }
                }
            }
            // Delete and Archive call their callbacks at once, with no confirmation step.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onDelete) { Text("Delete") }
                TextButton(onArchive) { Text("Archive") }
                Spacer(Modifier.weight(1f))
                // tags.toList() hands onSave a plain snapshot rather than the live state list.
                Button(
                    { onSave(title.value, body.value, color.value, tags.toList()) },
                    colors = ButtonDefaults.buttonColors(containerColor = accent)
                ) { Text("Save") }
            }
        }
    }
}

// ---------- Notes screen ----------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotesScreen(accent: Color, onSignOut: (Context) -> Unit) {
    // Coroutines launched from the callbacks below belong to this composition and are cancelled
    // when the screen leaves it.
    val scope = rememberCoroutineScope()
    // 0 is the notes tab, 1 the archive tab; loadNotes and the archive direction both read it.
    val tab = remember { mutableStateOf(0) }
    // null means nothing loaded yet and shows the spinner; loadNotes never resets it, so after a
    // tab switch the previous tab's list stays visible until the new load succeeds.
    val notes = remember { mutableStateOf<List<Note>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val query = remember { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Note?>(null) }
    val user = remember { mutableStateOf<User?>(null) }
    // Keyed on the tab, so each switch cancels any load still running and starts a new one.
    LaunchedEffect(tab.value) { loadNotes(tab, notes, error) }
    // A failed user lookup leaves user null, which the avatar draws as "U".
    LaunchedEffect(Unit) { user.value = runCatching { NotesApi.currentUser() }.getOrNull() }
    NotesScreenEffects()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    if (searching.value) TextField(query.value, { query.value = it }, placeholder = { Text("Search") }, singleLine = true)
                    else Text("Notes")
                },
                actions = {
                    IconButton({
                        // Closing the search also clears the query, so the full list comes back.
                        searching.value = !searching.value
                        if (!searching.value) query.value = ""
                    }) { Icon(if (searching.value) Icons.Default.Close else Icons.Default.Search, null) }
                    UserAvatar(accent, user.value, onSignOut)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = accent)
            )
        },
        bottomBar = {
            NavigationBar {
                NavigationBarItem(tab.value == 0, { tab.value = 0 }, { Icon(Icons.Default.Home, null) }, label = { Text("Notes") })
                NavigationBarItem(tab.value == 1, { tab.value = 1 }, { Icon(Icons.Default.Done, null) }, label = { Text("Archive") })
            }
        },
        floatingActionButton = {
            if (tab.value == 0)
                FloatingActionButton({ editing.value = Note() }, containerColor = accent) { Icon(Icons.Default.Add, null) }
        }
    ) { padding ->
        val message = error.value
        // Case-insensitive match on title or body, checked at each recomposition; e.g. query
        // "milk" keeps a note titled "Buy Milk". A blank query keeps every note, and a null list
        // stays null.
        val shown = notes.value?.filter {
            query.value.isBlank() ||
                it.title.contains(query.value, ignoreCase = true) ||
                it.body.contains(query.value, ignoreCase = true)
        }
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The error branch comes first, so any failed action hides the grid until a later
            // loadNotes succeeds and clears the error.
            when {
                message != null -> EmptyState(Icons.Default.Warning, message, "Please try again.")
                shown == null -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = accent)
                shown.isEmpty() -> EmptyState(
                    Icons.Default.Edit,
                    if (tab.value == 1) "Nothing archived" else "No notes yet",
                    if (tab.value == 1) "Archived notes show up here." else "Tap + to write one."
                )
                else -> LazyVerticalStaggeredGrid(
                    StaggeredGridCells.Fixed(2),
                    contentPadding = PaddingValues(12.dp),
                    verticalItemSpacing = 8.dp,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A tag click puts the tag's name into the query; since the filter checks only
                    // title and body, it keeps the notes whose text contains that name.
                    items(shown) { note ->
                        NoteCard(note, accent, { editing.value = note }, {
                            scope.launch {
                                // Archives on the notes tab and unarchives on the archive tab. A
                                // failure shows its message instead of reloading the list.
                                runCatching { NotesApi.setArchived(note, tab.value == 0) }
                                    .onSuccess { loadNotes(tab, notes, error) }
                                    .onFailure { error.value = "Couldn't archive your note." }
                            }
                        }, { _, tag -> query.value = tag.name })
                    }
                }
            }
        }
    }
    // Read once into a val so the callbacks below keep the note as it was opened, even after
    // editing changes.
    val value = editing.value
    if (value != null) {
        // Save sends a copy of the opened note with the edited fields; a new Note() from the add
        // button goes through the same NotesApi.save.
        NoteEditor(
            value,
            accent,
            { editing.value = null },
            { title, body, color, tags ->
                scope.launch {
                    // A failed save keeps the editor open with the edits and shows its message.
                    runCatching { NotesApi.save(value.copy(title = title, body = body, color = color, tags = tags)) }
                        .onSuccess { editing.value = null; loadNotes(tab, notes, error) }
                        .onFailure { error.value = "Couldn't save your note." }
                }
            },
            {
                scope.launch {
                    // A failed delete likewise keeps the editor open and shows its message.
                    runCatching { NotesApi.delete(value) }
                        .onSuccess { editing.value = null; loadNotes(tab, notes, error) }
                        .onFailure { error.value = "Couldn't delete your note." }
                }
            },
            {
                scope.launch {
                    // Same archive direction rule and failure message as the card's menu button.
                    runCatching { NotesApi.setArchived(value, tab.value == 0) }
                        .onSuccess { editing.value = null; loadNotes(tab, notes, error) }
                        .onFailure { error.value = "Couldn't archive your note." }
                }
            }
        )
    }
}

/**
 * Circular initials button whose menu shows the user's name, the last failure message, one item
 * per AccountAction and sign-out. An action is not run from the menu: it is stored in pending and
 * runs only after the dialog is confirmed.
 */
@Composable
fun UserAvatar(accent: Color, user: User?, onSignOut: (Context) -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<AccountAction?>(null) }
    // Splits the name on spaces, dots and "@" and drops blank pieces; e.g. "anna maria" gives
    // ["anna", "maria"] and the label "AM", "sam" gives "S" once the blank second letter is
    // trimmed, and a null user gives "U".
    val initials = (user?.name ?: "U").split(" ", ".", "@").filter { it.isNotBlank() }
    val l1 = initials.getOrNull(0)?.firstOrNull() ?: 'U'
    val l2 = initials.getOrNull(1)?.firstOrNull() ?: ' '
    val label = "$l1$l2".trim().uppercase()
    Box {
        Surface(Modifier.padding(end = 8.dp), shape = CircleShape, color = Color.White.copy(alpha = 0.25f)) {
            // The clickable is on the inner box, so a tap anywhere on the 36dp circle opens the
            // menu.
            Box(Modifier.size(36.dp).clickable { expanded.value = true }, contentAlignment = Alignment.Center) {
                Text(label, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        DropdownMenu(expanded.value, { expanded.value = false }) {
            Text(
                user?.name ?: "",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = accent,
                fontWeight = FontWeight.SemiBold
            )
            // Holds the message of the latest failed sign-out or action; a failure whose message
            // is null leaves nothing shown.
            status.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), fontSize = 12.sp) }
            // Choosing an action closes the menu and opens the confirm dialog below.
            AccountAction.values().forEach { action ->
                DropdownMenuItem({ Text(action.label) }, {
                    expanded.value = false
                    pending.value = action
                })
            }
            // onSignOut gets the context only after NotesApi.signOut succeeds; on failure the
            // message is kept for the menu.
            DropdownMenuItem({ Text("Sign out") }, {
                expanded.value = false
                scope.launch {
                    // Clears the old message before each attempt, so a stale error is not shown
                    // after a retry.
                    status.value = null
                    runCatching { NotesApi.signOut() }
                        .onSuccess { onSignOut(ctx) }
                        .onFailure { status.value = it.message }
                }
            })
        }
    }
    val action = pending.value
    if (action != null) {
        // Remembered inside the if, so the flag is dropped with the dialog and each new dialog
        // starts not busy.
        val busy = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { if (!busy.value) pending.value = null },
            confirmButton = {
                TextButton({
                    // While busy, both outside dismissal and Confirm are disabled, so the action
                    // cannot start twice from this dialog.
                    scope.launch {
                        busy.value = true
                        // The dialog closes either way. A failure's message is shown in the menu,
                        // as for sign-out.
                        status.value = null
                        // The menu is already closed, so a failure message is seen the next time
                        // the menu opens.
                        runCatching { action.run(ctx) }.onFailure { status.value = it.message }
                        busy.value = false
                        // Reset only after the action finishes, so the dialog stays up for the
                        // whole run.
                        pending.value = null
                    }
                }, enabled = !busy.value) { Text("Confirm") }
            },
            dismissButton = { TextButton({ pending.value = null }) { Text("Cancel") } },
            icon = { Icon(Icons.Default.Warning, null) },
            title = { Text(action.label) }
        )
    }
}

// Loads the notes of the selected tab (1 = archive) into [notes]; on failure only [error] is set.
suspend fun loadNotes(tab: MutableState<Int>, notes: MutableState<List<Note>?>, error: MutableState<String?>) {
    // Called from the tab effect and after each successful save, delete or archive, so the list
    // always comes back from the server, never from local edits.
    runCatching {
        // Reads tab.value at run time, so the archive flag matches the tab selected when the call
        // starts.
        notes.value = NotesApi.notes(tab.value == 1)
        // Clearing the error only after a successful load is what removes the error screen in
        // NotesScreen.
        error.value = null
    }.onFailure { error.value = "Couldn't load your notes." }
}

/**
 * A blank string gives white without parsing; otherwise Android's parser reads forms such as
 * "#fde8e8", and any exception it throws, e.g. for a missing "#", also gives white.
 */
fun parseColor(hex: String): Color = try { if (hex.isBlank()) Color.White else Color(android.graphics.Color.parseColor(hex)) } catch (e: Throwable) { Color.White }
