/*
 * A sound-list screen that a subclass fills in through the open hooks; by default it has no sounds
 * and no ads. onViewCreated binds the view model's rows to the adapter, starts loading sounds and
 * copies the activity's shared native ads into this screen's view model. For non-premium users it
 * also preloads each interstitial unit and requests native ads, which land in the shared flow and
 * so reach this screen through that copy.
 */
package app.soundboard

import adkit.AdPlacement
import adkit.SoundAction
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdController
import app.ads.AdManager
import app.common.ServiceFactory
import app.home.AdsViewModel
import app.sounds.loadSounds
import billing.PremiumStatus
import catalog.Sound
import kotlinx.coroutines.launch
import playback.PlaybackState
import playback.PlaybackStatus
import playback.SoundPlayer
import prefs.PreferenceStore
import ringtone.ActionLambda
import solsario.scarysounds.R

/**
 * The favourites screen, on HomeFragment's pattern: the stored favourites as rows (SoundListAdapter kind 0),
 * played through one SoundPlayer. A subclass supplies the sounds and the ad units.
 */
open class SoundsFragment : Fragment() {
    open fun getAdPlacement(): AdPlacement? = null
    open fun getSounds(): Collection<Sound> = emptyList()
    open fun getActionMap(): Map<SoundAction, AdPlacement> = emptyMap()
    open fun onFirstLoad() {}

    /**
     * Scoped to this fragment, whereas adsViewModel lives as long as the activity.
     */
    val viewModel by viewModels<SoundsViewModel> { ServiceFactory(requireContext(), 3) }
    private val adsViewModel by activityViewModels<AdsViewModel> { ServiceFactory(requireContext(), 2) }
    @JvmField val soundPlayer = lazy {
        // Created on first use. When a sound finishes, playback is reset to STOPPED with no sound.
        SoundPlayer(requireContext()) { viewModel.playback.setValue(PlaybackState(PlaybackStatus.STOPPED, null)) }
    }
    @JvmField val interstitialManager = lazy {
        AdController { unit, activity -> AdManager.load({ ActionLambda(2, viewModel, unit).invoke(it) }, activity as Activity, unit as AdPlacement) }
    }
    @JvmField val preferences = lazy { PreferenceStore(requireContext()) }
    /**
     * The same Lazy as preferences, so both names give one PreferenceStore.
     */
    @JvmField val preferenceStore = preferences
    @JvmField val soundFileExtension = "ogg"

    companion object {
        /**
         * Linear search of the subclass's sounds; returns null when no sound has that id.
         */
        @JvmStatic fun findSound(fragment: SoundsFragment, id: Int): Sound? = fragment.getSounds().find { it.id == id }
    }

    /** Publishes the sounds the favourite ids are looked up in. */
    suspend fun load() {
        viewModel.selectedSounds.setValue(getSounds())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        inflater.inflate(R.layout.fragment_favorites, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onFirstLoad() }
        val adapter = SoundListAdapter(this)
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it as List<Any>?) }
        // Both coroutines run in the view's lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { loadSounds() }
        viewLifecycleOwner.lifecycleScope.launch { adsViewModel.nativeAds.collect { viewModel.nativeAds.value = it } }
        val placement = getAdPlacement()
        // Premium is read once per view, so a purchase made while the view exists leaves these ads
        // requested.
        if (!PremiumStatus.isPremium()) {
            // toSet drops repeated units: two actions mapped to RINGTONE_INTERSTITIAL cause one
            // preload.
            getActionMap().values.toSet().forEach { AdManager.preload(it, requireContext(), false) { loaded -> ActionLambda(2, viewModel, it).invoke(loaded) } }
            if (placement != null) AdManager.loadNativeAds(requireContext(), placement) { adsViewModel.nativeAds.value = it }
        }
    }
}
