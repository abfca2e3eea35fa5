/*
 * Shows the rating dialog at most once while the app's preferences keep the flag: show checks a
 * stored flag, sets it before building the dialog, and only then displays it.
 */
package prompt

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import solsario.scarysounds.R
import store.PlayStore

/** The rating prompt: asks once, ever, to rate the app; "rate" opens the app's store page. */
open class CompletionPrompt(private val activity: Activity) {
    fun show() {
        val preferences = activity.getSharedPreferences("preference_key", Context.MODE_PRIVATE)
        // A finishing activity cannot host the dialog, so the flag stays unset and a later call
        // still asks.
        if (activity.isFinishing || preferences.getBoolean("preference_key_rating_prompt_shown", false)) return
        // Because the flag is written first, choosing "later" or dismissing the dialog still
        // counts as asked.
        preferences.edit().putBoolean("preference_key_rating_prompt_shown", true).apply()
        AlertDialog.Builder(activity)
            .setMessage(R.string.rating_prompt_message)
            .setPositiveButton(R.string.rating_prompt_rate) { _, _ -> PlayStore.openAppPage(activity, activity.packageName) }
            .setNegativeButton(R.string.rating_prompt_later, null)
            .show()
    }
}
