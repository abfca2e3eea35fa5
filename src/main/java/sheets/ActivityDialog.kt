package sheets

import androidx.fragment.app.FragmentActivity
import solsario.scarysounds.NavigationController

/** HomeLazyInitAction's name for HomeActivity's NavigationController (kind 2 of a merged class). */
class ActivityDialog(activity: FragmentActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : NavigationController(activity)
