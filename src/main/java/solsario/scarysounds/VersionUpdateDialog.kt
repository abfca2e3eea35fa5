package solsario.scarysounds

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The navigation graph's version_update_dialog: tells the user the app was updated. */
class VersionUpdateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setMessage(R.string.version_update_message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
