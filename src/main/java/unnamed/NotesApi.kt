package unnamed

import kotlinx.serialization.json.jsonPrimitive

/** The notes client the notes screen uses: SnapshotPolicy's API functions, plus delete and sign-out. */
object NotesApi {
    private val client = SnapshotPolicy(0)

    suspend fun currentUser(): User {
        val profile = client.fetchProfile()
        return User(profile.getValue("name").jsonPrimitive.content, profile.getValue("email").jsonPrimitive.content)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun notes(archived: Boolean): List<Note> = client.listNotes(archived) as List<Note>

    /** Creates the note when it has no id yet, then stores its title, body and colour. */
    suspend fun save(note: Note): Note {
        val id = note.id ?: client.createNote(note.title, note.body).id!!
        return client.updateNote(id, note.title, note.body, note.color)
    }

    suspend fun setArchived(note: Note, archived: Boolean): Note = client.updateNote(note.id!!, archived = archived)

    suspend fun delete(note: Note) {
        Coroutines.runOn(DispatcherPool.IO, ApiCall("/api/notes/" + note.id, "DELETE", null, null, 0))
    }

    /** Forgets the bearer token; later calls are refused until the next login. */
    fun signOut() {
        SnapshotPolicy.authToken = null
    }
}
