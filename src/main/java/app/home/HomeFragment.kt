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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdsConfig
import app.notifications.NoNotificationCallback
import app.notifications.NotificationConfig
import app.soundboard.SoundListAdapter
import app.sounds.listen
import analytics.AnalyticsEvent
import analytics.ConfigKey
import analytics.IconPreferences
import kotlinx.coroutines.launch

open class HomeFragment : Fragment() {

    open val notificationConfig: NotificationConfig? = null
    open lateinit var sounds: Collection<Sound>

    private val iconMap = mapOf<String, Int>()
    open fun getIconMap(): Map<String, Int> = iconMap

    open fun onLoadStarted() {
    }

    open fun onLoadFinished() {
    }
    open fun onFirstLoad() {}

    open lateinit var categories: Collection<Any>
    var isSoundsLoaded = false
    var isCategoriesLoaded = false
    private lateinit var binding: HomeBinding
    private var categoryAdapter: SoundListAdapter? = null
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    var isPendingPermission = false
    private val viewModel by viewModels<SoundListViewModel> { AppFactory() }
    private val analyticsViewModel by activityViewModels<AdsViewModel> { AppFactory() }
    private val sharedViewModel by activityViewModels<HomeViewModel>()
    val preferences by lazy { SoundPreferences(this) }
    private val iconPreferences by lazy { IconPreferences() }

    private var selectedIconName = "present_box"
    private val audioFormat = "ogg"

    private fun findSoundById(id: Int): Sound? = sounds.find { it.id == id }

    private fun updateToolbarIcon() {
        val savedIcon = iconPreferences.get(ConfigKey.TOOLBAR_ICON)
        // An empty saved value means no choice was stored, so the default icon is used.
        selectedIconName = savedIcon.ifEmpty { "present_box" }

        // Any unrecognised saved name also falls back to the default drawable.
        val iconRes = when (selectedIconName) {
            "present_box" -> R.drawable.present_box
            "crown_colored" -> R.drawable.crown_colored
            "crown_simple" -> R.drawable.crown_simple
            else -> R.drawable.present_box
        }
        // findItem returns null until menu_home is inflated, so this must run only after
        // inflateMenu in onCreateView, or setting the icon throws.
        val menuItem = binding.toolbar.menu.findItem(R.id.disable_ads)
        menuItem.icon = requireContext().getDrawable(iconRes)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the fragment is created, which is why this
        // happens in onCreate rather than when the permission is requested.
        notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

        // Results arriving while the fragment is detached or hidden are dropped, not queued.
        listen("notification_permission_dialog_result") { _, _ ->
            if (isAdded && isVisible) {
                // Throws IllegalStateException if the analytics service was never initialized.
                val tracker = checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                tracker.track(AnalyticsEvent.AdRetry("home_screen_notification_retry"))
            }
        }
        listen("interstitial_trigger_result") { _, bundle ->
            if (isAdded && isVisible) {
                // A result without a status or a sound name is ignored and nothing is tracked.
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
        // categories must be assigned before the view is created. With zero or one category there
        // is nothing to choose between, so the chips are hidden.
        if (categories.size < 2) {
            binding.chipGroup.visibility = View.GONE
            binding.scroll.visibility = View.GONE
        }
        viewModel.setCategories(categories)

        run {
            val menuItem = binding.toolbar.menu.findItem(R.id.disable_ads)
            menuItem.isVisible = AdsConfig.isEnabled(context)

                updateToolbarIcon()
        }

                sharedViewModel.status.observe(viewLifecycleOwner) { soundResource ->
                    when (soundResource) {
                        is Resource.Loading -> {
                            onLoadStarted()
                        }

                        is Resource.Error -> {
                        }

                        is Resource.Success -> {
                        }
                    }
                }
                viewModel.soundGroupsLive.observe(viewLifecycleOwner) {
                }
                viewModel.soundItemsLive.observe(viewLifecycleOwner) {
                }


        analyticsViewModel.setAdsListener({ nativeAds -> }, {})

        // Ask for the notification permission from the home screen
        activity?.let { act ->
            NoNotificationCallback.requestOnHome(act) {
                // Set only after the dialog is actually shown, so repeated callbacks show it at
                // most once per fragment instance.
                if (!isPendingPermission) {
                    val dismissDialog = DefaultCallback
                    if (dismissDialog.shouldShow(act)) {
                        dismissDialog.show(act)
                        isPendingPermission = true
                    }
                }
            }
        }
        // Tied to the view lifecycle, so loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadSounds() }

        // Load facts
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadFacts() }
    }

    override fun onResume() {
        super.onResume()

        // Extras passed to the activity by a deep link
        val deepLinkFactId = activity?.intent?.getIntExtra("extra_fun_fact_id", -1) ?: -1
        if (deepLinkFactId != -1) {
        }

        val showBottomSheet = activity?.intent?.getBooleanExtra("show_trivia_bottom_sheet", false) ?: false
        if (showBottomSheet) {
        }

        // Track home screen view
                    val tracker = checkNotNull(analytics.AnalyticsService.getInstance()) { "AnalyticsService is not initialized. Call initialize() in Application.onCreate." }
                    // Runs on every resume, so returning from another screen counts as a new view.
                    tracker.track(analytics.ScreenViewEvent("home_screen"))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        // binding is lateinit and is first set here, so onViewCreated and updateToolbarIcon rely
        // on this having run.
        binding = HomeBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                LinearLayoutManager(binding.recyclerView.context).orientation
            )
        )
        categoryAdapter = SoundListAdapter { }

        binding.recyclerView.adapter = categoryAdapter

                binding.toolbar.inflateMenu(R.menu.menu_home)
                updateToolbarIcon()
                binding.toolbar.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.disable_ads -> {
                            // Returning true consumes the click. Returning false lets other
                            // handlers see it.
                            true
                        }
                        else -> false
                    }
                }

        return binding.root
    }
}
