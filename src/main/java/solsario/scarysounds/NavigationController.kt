package solsario.scarysounds

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** Navigates HomeActivity's navigation host: to the settings screen, or to a dialog destination. */
open class NavigationController(private val activity: FragmentActivity) {
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun openSettings() = navController.navigate(R.id.navigation_settings)

    fun openDialog(id: Int) = navController.navigate(id)
}
