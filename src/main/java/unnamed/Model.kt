package unnamed

/** A note as the notes server keeps it; Note() is a new, unsaved note. */
data class Note(
    @JvmField val id: String? = null,
    @JvmField val title: String = "",
    @JvmField val body: String = "",
    @JvmField val color: String = "",
    @JvmField val pinned: Boolean = false,
    @JvmField val archived: Boolean = false,
    @JvmField val checklist: List<ChecklistItem>? = null,
    @JvmField val modified: String = "",
    @JvmField val tags: List<Tag>? = null
)

/** One line of a note's checklist. */
data class ChecklistItem(@JvmField val text: String, @JvmField val done: Boolean)

/** A label on a note. */
data class Tag(@JvmField val id: String, @JvmField val name: String)

/** The signed-in person as the server's profile call reports them. */
data class User(@JvmField val name: String, @JvmField val email: String)

/** A successful sign-in: the bearer token and the account's name, email and plan. */
data class Session(
    @JvmField val token: String,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val planLabel: String
)
