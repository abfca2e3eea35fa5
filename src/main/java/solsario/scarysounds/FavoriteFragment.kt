/*
 * Configures the shared sound-list screen for favorites by supplying the native ad placement,
 * every Sound entry, and the interstitial placements used for the stop and set actions.
 */
package solsario.scarysounds

import adkit.AdPlacement
import adkit.SoundAction
import androidx.navigation.fragment.findNavController
import catalog.AppAdPlacement
import catalog.Sound
import app.soundboard.SoundsFragment

class FavoriteFragment : SoundsFragment() {
    private val adPlacement = AppAdPlacement.HOME_NATIVE
    private val sounds = Sound.entries

    private val actionMap = mapOf(
        SoundAction.STOP to AppAdPlacement.STOP_SOUND_INTERSTITIAL,
        SoundAction.SET to AppAdPlacement.RINGTONE_INTERSTITIAL,
    )

    override fun getAdPlacement(): AdPlacement {
        return adPlacement
    }

    override fun getSounds(): Collection<Sound> {
        return sounds
    }

    override fun getActionMap(): Map<SoundAction, AdPlacement> {
        return actionMap
    }

    override fun onFirstLoad() {
        with(findNavController()) {
            // Navigates up only while the current destination is the favorites screen, so a call
            // after leaving it does nothing.
            currentDestination?.takeIf { it.id == R.id.navigation_favorites }?.let { navigateUp() }
        }
    }
}
