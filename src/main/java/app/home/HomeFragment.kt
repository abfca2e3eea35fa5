/*
 * Shows a list of sounds in a RecyclerView under a toolbar, and lets subclasses supply sounds,
 * categories, ad placements and reactions to load and menu events through open members that
 * default to empty or no-op. onCreate registers a permission launcher and two fragment-result
 * listeners. onCreateView inflates the binding and wires up the adapter and toolbar menu.
 * onViewCreated seeds the category LiveData, then observes status, category and item streams and
 * collects ad and premium flows for the view's lifetime. The lateinit binding is set only in
 * onCreateView, so every step that touches views must run after it.
 */
@file:Suppress("UNCHECKED_CAST")
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adkit.AdPlacement
import adkit.SoundAction
import app.ads.AdsConfig
import app.common.ServiceFactory
import app.databinding.FragmentHomeBinding as HomeBinding
import app.notifications.NoNotificationCallback
import app.notifications.NotificationConfig
import app.soundboard.SoundListAdapter
import androidx.fragment.app.setFragmentResultListener as listen
import analytics.AnalyticsEvent
import analytics.ConfigKey
import analytics.IconPreferences
import analytics.PremiumIconClickedEvent
import analytics.RemoteConfig
import billing.PremiumStatus
import catalog.Sound
import catalog.SoundCategory
import hosts.FragmentRef
import kotlinx.coroutines.launch
import playback.SoundPlayer
import solsario.scarysounds.R

open class HomeFragment : Fragment() {

    open val notificationConfig: NotificationConfig? = null
    open fun getSounds(): Collection<Sound> = emptyList()

    private val iconMap = mapOf<SoundAction, AdPlacement>()
    open fun getIconMap(): Map<SoundAction, AdPlacement> = iconMap
    open fun getCurrentSound(): AdPlacement? = null
    /**
     * These final aliases go through the open getters, so a subclass that overrides getIconMap or
     * getCurrentSound also changes what these return.
     */
    fun getAdPlacements() = getIconMap()
    fun getNativePlacement() = getCurrentSound()

    open fun onLoadStarted() {
    }

    open fun onLoadFinished() {
    }
    open fun onFirstLoad() {}

    open fun getCategories(): Collection<SoundCategory> = emptyList()
    var isSoundsLoaded = false
    @JvmField var isCategoriesLoaded = false
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeBinding
    @JvmField var adapter: SoundListAdapter? = null
    @JvmField var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    var isPendingPermission = false
    // The producers of viewModels/activityViewModels: ServiceGetter (owner, activity store, extras, factory), HomeFactory 2/3.
    val viewModel by viewModels<SoundListViewModel>(ServiceGetter(this, 5) as () -> ViewModelStoreOwner, null, HomeFactory(this, 2) as () -> ServiceFactory)
    private val analyticsViewModel by ViewModelLazy(AdsViewModel::class, ServiceGetter(this, 0) as () -> ViewModelStore, HomeFactory(this, 3) as () -> ServiceFactory, ServiceGetter(this, 1) as () -> CreationExtras)
    private val sharedViewModel by ViewModelLazy(HomeViewModel::class, ServiceGetter(this, 2) as () -> ViewModelStore, ServiceGetter(this, 4) as () -> ViewModelProvider.Factory, ServiceGetter(this, 3) as () -> CreationExtras)
    /**
     * These are kept as Lazy objects rather than delegated properties, so callers read .value and
     * each object is built on its first access.
     */
    @JvmField val preferences = lazy(HomeFactory(this, 4))
    private val iconPreferences by lazy { IconPreferences() }
    @JvmField val remoteConfig = lazy { RemoteConfig() }
    @JvmField val preferenceStore = lazy(HomeFactory(this, 5))
    /**
     * The first .value calls requireContext, so it must happen while the fragment is attached, or
     * it throws IllegalStateException.
     */
    @JvmField val soundPlayer = lazy { SoundPlayer(requireContext(), HomeFactory(this, 0)) }
    @JvmField val interstitialManager = lazy(HomeFactory(this, 7))
    /**
     * This is the same Lazy instance as interstitialManager, so both names yield one shared
     * object.
     */
    @JvmField val billingManager = interstitialManager
    /** Set when the user stops or replaces a sound, so the end of playback is not taken as its natural end. */
    @JvmField var stopRequested = false
    /** Set when an interstitial covers a favourite add: the rating prompt follows the ad. */
    @JvmField var pendingPrompt = false
    @JvmField val emptyText = ""

    /**
     * Updated by updateToolbarIcon and reported in the premium icon click event.
     */
    private var selectedIconName = "present_box"
    private val audioFormat = "ogg"
    @JvmField val soundFileExtension = audioFormat

    companion object {
        /**
         * Searches getSounds linearly and returns the first sound whose id equals the given id, or
         * null when none matches or the collection is empty.
         */
        @JvmStatic fun findSoundById(fragment: HomeFragment, id: Int?): Sound? = fragment.getSounds().find { it.id == id }
    }

    /** A non-subscriber asked the ringtone sheet to save the sound: offer premium. */
    fun onSaveRequested() = onLoadFinished()

    fun updateToolbarIcon() {
        val savedIcon = iconPreferences.get(ConfigKey.TOOLBAR_ICON)
        // An empty stored value falls back to the default name.
        selectedIconName = savedIcon.ifEmpty { "present_box" }

        // An unknown name still gets the present_box drawable, but selectedIconName keeps the
        // stored string. For example, a stored "gold" shows present_box, while analytics reports
        // "gold".
        val iconRes = when (selectedIconName) {
            "present_box" -> R.drawable.present_box
            "crown_colored" -> R.drawable.crown_colored
            "crown_simple" -> R.drawable.crown_simple
            else -> R.drawable.present_box
        }
        // This needs the toolbar menu to be inflated already, as onCreateView does before calling
        // here.
        val menuItem = binding.toolbar.menu.findItem(R.id.disable_ads)
        menuItem.icon = requireContext().getDrawable(iconRes)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher has to be registered while the fragment is being created, before it reaches
        // STARTED, which is why this happens in onCreate.
        notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { PermissionResultListener(this).onActivityResult(it) }

        // Results that arrive while the fragment is not added or not visible are dropped, with no
        // callback and no analytics event.
        listen("notification_permission_dialog_result") { key, bundle ->
            if (isAdded && isVisible) {
                HomeCallbacks(this, 0).invoke(key, bundle)
                // Throws IllegalStateException if the analytics service was never initialized.
                val tracker = checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                tracker.track(AnalyticsEvent.AdRetry("home_screen_notification_retry"))
            }
        }
        listen("interstitial_trigger_result") { _, bundle ->
            if (isAdded && isVisible) {
                HomeCallbacks(this, 1).invoke("interstitial_trigger_result", bundle)
                // If either extra is missing, the callback has already run but no event is
                // tracked.
                val status = bundle.getString("ad_status") ?: return@listen
                val name = bundle.getString("sound_name") ?: return@listen
                val event = AnalyticsEvent.AdInterstitialShown("sound_request", name, status)
                val tracker = checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                tracker.track(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (resources.getBoolean(R.bool.nativeAds)) {
        }
        // With zero or one category, the chip row and its scroll container are hidden.
        if (getCategories().size < 2) {
            binding.chipGroup.visibility = View.GONE
            binding.scroll.visibility = View.GONE
        }
        // Set before observing, so the observer registered below receives these categories as soon
        // as the view lifecycle becomes active.
        viewModel.soundGroupsLive.value = getCategories()

        run {
            val menuItem = binding.toolbar.menu.findItem(R.id.disable_ads)
            // The premium icon is shown only when ads are enabled.
            menuItem.isVisible = AdsConfig.isEnabled(context)

                updateToolbarIcon()
        }

                // Loading calls onLoadStarted, and Error is ignored. Success runs the first list
                // observer and also one more step when the nativeAds flag is true.
                sharedViewModel.status.observe(viewLifecycleOwner) { soundResource ->
                    when (soundResource) {
                        is Resource.Loading -> {
                            onLoadStarted()
                        }

                        is Resource.Error -> {
                        }

                        is Resource.Success -> {
                            SoundListObserver(this, 0).invoke(Unit)
                            if (resources.getBoolean(R.bool.nativeAds)) HomeFactory(this, 1).invoke()
                        }
                    }
                }
                viewModel.soundGroupsLive.observe(viewLifecycleOwner) {
                    SoundListObserver(this, 1).invoke(it)
                }
                viewModel.soundItemsLive.observe(viewLifecycleOwner) {
                    SoundListObserver(this, 2).invoke(it)
                }


        // Both collections run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and never touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch { analyticsViewModel.nativeAds.collect(ListUpdateCollector(this@HomeFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { PremiumStatus.adFree.collect(ListUpdateCollector(this@HomeFragment, 0)) }

        // Ask for the notification permission from the home screen
        activity?.let { act ->
            NoNotificationCallback.requestOnHome(act) {
                // While isPendingPermission stays true, later invocations of this callback do not
                // show the dialog again.
                if (!isPendingPermission) {
                    val dismissDialog = DefaultCallback
                    if (dismissDialog.shouldShow(act)) {
                        dismissDialog.show(act)
                        isPendingPermission = true
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Extras passed to the activity by a deep link
        val deepLinkFactId = activity?.intent?.getIntExtra("extra_fun_fact_id", -1) ?: -1
        // The extras default to -1 and false when there is no activity or intent, so both branches
        // are skipped in that case.
        if (deepLinkFactId != -1) {
        }

        val showBottomSheet = activity?.intent?.getBooleanExtra("show_trivia_bottom_sheet", false) ?: false
        if (showBottomSheet) {
        }

        // Track home screen view
                    val tracker = checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                    // Runs on every resume, so coming back from another screen records another
                    // view.
                    tracker.track(analytics.ScreenViewEvent("home_screen"))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = HomeBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // A new LinearLayoutManager defaults to vertical orientation, so the dividers are drawn
        // between rows.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                LinearLayoutManager(binding.recyclerView.context).orientation
            )
        )
        adapter = SoundListAdapter(FragmentRef(this))

        binding.recyclerView.adapter = adapter

                binding.toolbar.inflateMenu(R.menu.menu_home)
                updateToolbarIcon()
                // Each handled item returns true to consume the click, and other items return
                // false. onLoadStarted and onLoadFinished are also called from the status observer
                // and onSaveRequested, so overrides should expect both kinds of trigger.
                binding.toolbar.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.disable_ads -> {
                            checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                                .track(PremiumIconClickedEvent("home_icon", selectedIconName))
                            onLoadFinished()
                            true
                        }
                        R.id.navigation_favorites -> {
                            onFirstLoad()
                            true
                        }
                        R.id.navigation_settings -> {
                            onLoadStarted()
                            true
                        }
                        else -> false
                    }
                }

        return binding.root
    }
}
