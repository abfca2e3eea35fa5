/*
 * Shows a one-time notification pre-prompt and passes the chosen button to the navigation host's
 * current screen as a fragment result. Call shouldShow first. show stores the shown flag before
 * anything else, so shouldShow returns false afterwards even if the dialog is cancelled or never
 * appears.
 */
package app.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import solsario.scarysounds.R

/**
 * The notification pre-prompt, shown once (API 33+, while notifications are not allowed). Its answer
 * reaches the home screen as fragment result "notification_permission_dialog_result" with "action"
 * "accepted" or "denied_temporarily".
 */
object DefaultCallback {
    private const val KEY_SHOWN = "preference_key_notification_dialog_shown"

    /**
     * Below API 33, or with the permission already granted, the stored flag is never read.
     */
    fun shouldShow(activity: Activity) = Build.VERSION.SDK_INT >= 33 &&
        ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") !=
        PackageManager.PERMISSION_GRANTED &&
        !activity.getSharedPreferences("preference_key", Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)

    fun show(activity: Activity) {
        activity.getSharedPreferences("preference_key", Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply()
        // Results go to the nav host's child manager, where the current destination listens.
        // Without a nav host fragment, no dialog is shown.
        val manager = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager ?: return
        val answer = { action: String ->
            manager.setFragmentResult("notification_permission_dialog_result", bundleOf("action" to action))
        }
        // Cancelling with back or an outside tap sends no result.
        AlertDialog.Builder(activity)
            .setMessage(R.string.notification_prompt_message)
            .setPositiveButton(R.string.notification_prompt_allow) { _, _ -> answer("accepted") }
            .setNegativeButton(R.string.notification_prompt_later) { _, _ -> answer("denied_temporarily") }
            .show()
    }
}
