/*
 * Configures the shared home screen by supplying all sound categories and sounds, the native ad
 * placement, and the interstitial placements for the stop and set actions. Its three load hooks
 * are turned into navigation actions.
 */
package solsario.scarysounds

import adkit.AdPlacement
import adkit.SoundAction
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import catalog.AppAdPlacement
import catalog.Sound
import catalog.SoundCategory

class HomeFragment : app.home.HomeFragment() {
    private val currentSound = AppAdPlacement.HOME_NATIVE
    private val bannerSounds = SoundCategory.entries
    private val interstitialSounds = Sound.entries

    private val actionMap = mapOf(
        SoundAction.STOP to AppAdPlacement.STOP_SOUND_INTERSTITIAL,
        SoundAction.SET to AppAdPlacement.RINGTONE_INTERSTITIAL,
    )

    override fun getCategories(): Collection<SoundCategory> {
        return bannerSounds
    }

    override fun getCurrentSound(): AdPlacement {
        return currentSound
    }

    override fun getSounds(): Collection<Sound> {
        return interstitialSounds
    }

    override fun getIconMap(): Map<SoundAction, AdPlacement> {
        return actionMap
    }

    override fun onFirstLoad() {
        with(findNavController()) {
            // Each hook navigates only while the current destination is still navigation_home, so
            // a hook that fires after the user has left does nothing.
            currentDestination?.takeIf { it.id == R.id.navigation_home }?.let { navigate(R.id.action_favorites_to_home) }
        }
    }

    override fun onLoadStarted() {
        with(findNavController()) {
            currentDestination?.takeIf { it.id == R.id.navigation_home }?.let { navigate(R.id.action_favorites_to_home_loading) }
        }
    }

    override fun onLoadFinished() {
        with(findNavController()) {
            // Passes entry_point = "home_icon" as an argument to the destination.
            currentDestination?.takeIf { it.id == R.id.navigation_home }?.let { navigate(R.id.action_home_icon, bundleOf("entry_point" to "home_icon")) }
        }
    }
}
