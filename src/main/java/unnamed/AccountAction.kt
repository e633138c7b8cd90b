package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Actions of the account menu that run after the user confirms them. */
enum class AccountAction(val label: String) {
    PROFILE("Profile settings");

    /** Opens the account's profile page on the organization's server in the browser. */
    fun run(context: Context) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(ApiCall.baseUrl + "/profile")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
