/*
 * Hosts the home screen: it inflates the layout, applies stored privacy choices, wires up view
 * models, ads and window insets, and logs analytics for deep links, session length and
 * notification permission. Setup in onCreate runs once per activity instance, and its flows are
 * collected in lifecycleScope. onResume records a start time that onPause reads to log the session
 * duration.
 */
package solsario.scarysounds

import adevents.AdEventLogger
import adkit.AdCallbacks
import adkit.AdPlacement
import admanager.AdsManager
import analytics.CrashReporter
import analytics.DeepLinkEvent
import analytics.NotificationPermissionEvent
import analytics.PrivacyManager
import analytics.SessionDurationEvent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import app.home.ActivityLookupAction
import app.home.HomeLazyInitAction
import app.home.InitAnalyticsCoroutine
import app.home.RefreshAdsCoroutine
import app.home.SwitchingFlowCollector
import billing.PremiumStatus
import catalog.AppAdPlacement
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import insets.MarginInsetsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.home.HomeViewModel
import permissions.NotificationPermissionChecker
import common.ActivityHomeBinding
import timing.SessionTimer
import tracking.AnalyticsProvider
import viewmodel.MainViewModel

class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityHomeBinding
    /**
     * Limits the version dialog to one showing per activity instance, even if the preferences flow
     * emits again.
     */
    private var versionDialogShown = false

    private val mainViewModel: MainViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    @Suppress("UNCHECKED_CAST")
    private val secondaryViewModel: HomeViewModel by ViewModelLazy(HomeViewModel::class,
        ActivityLookupAction(this, 1) as () -> ViewModelStore,
        ActivityLookupAction(this, 0) as () -> ViewModelProvider.Factory,
        ActivityLookupAction(this, 2) as () -> CreationExtras)

    private val sessionTimer = SessionTimer()
    @JvmField val startupService = lazy { HomeLazyInitAction(this, 2).invoke() as SettingsStore }
    private val settingsStore by startupService
    private val navigationController by lazy { HomeLazyInitAction(this, 0).invoke() as NavigationController }
    @JvmField val bannerHelper = lazy { AdsManager(this) }
    private val adsManager by bannerHelper
    private val privacyManager by lazy { HomeLazyInitAction(this, 3).invoke() as PrivacyManager }
    private val crashReporter by lazy { CrashReporter() }
    private val bottomBannerPlacement = AppAdPlacement.HOME_BOTTOM_BANNER
    /** The banner's unit (set by loadBanner) and whether its first layout has sized and loaded it. */
    @JvmField var bannerAdUnit: AdPlacement? = null
    @JvmField var bannerLoaded = false
    /** What HomeLazyInitAction and ActivityLookupAction read: the lifecycle and `by viewModels`' producers. */
    @JvmField val lifecycleRegistry = lifecycle
    fun viewModelFactory() = defaultViewModelProviderFactory
    fun viewModelStore() = viewModelStore
    fun creationExtras() = defaultViewModelCreationExtras

    private val pendingLinkPath: String get() = intent?.data?.path.orEmpty()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On API 31 and later, a SecurityException raised during touch dispatch is logged and the
        // event is reported as unhandled rather than crashing the activity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                super.dispatchTouchEvent(ev)
            } catch (e: SecurityException) {
                // This catch block handles any SecurityException thrown by the system.
                crashReporter.log(e)
                false // Return false to indicate the event was not handled.
            }
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply the stored data collection and crash reporting choices.
        val consentRepository = privacyManager.consentRepository
        // The preference defaults to true while consent is still undetermined, so with no saved
        // choice and no decision yet collection is enabled. Only the enabling call is made, so a
        // false value leaves the current setting unchanged; crash reporting below follows the same
        // rule.
        val dataCollectionConsent = consentRepository.isDataCollectionConsentDetermined().not()
        val preferences = consentRepository.preferences
        if (preferences.sharedPreferences.getBoolean("preference_key_data_collection",
                dataCollectionConsent)
        ) Firebase.analytics.setAnalyticsCollectionEnabled(true)

        val crashReportingConsent = consentRepository.isDataCollectionConsentDetermined().not()
        if (preferences.sharedPreferences.getBoolean("preference_key_crash_reporting",
                crashReportingConsent)
        ) privacyManager.crashReporter.setEnabled(true)

        lifecycleScope.launch {
            // collectLatest opens settings on each true emission of reachLimit; false emissions do
            // nothing.
            mainViewModel.reachLimit.collectLatest { state ->
                if (state) navigationController.openSettings()
            }
        }

        // Creates the view model eagerly.
        secondaryViewModel
        // The callback notifies the home view model once ads are initialized.
        AdCallbacks.register(this) { secondaryViewModel.onAdsInitialized() }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = InitAnalyticsCoroutine(2, null) as suspend CoroutineScope.() -> Unit)

        // Banner visibility follows adsEnabled while the activity is at least started.
        mainViewModel.adsEnabled.observe(this) { enabled ->
            binding.componentBottomBanner.isVisible = enabled
        }
        lifecycleScope.launch { PremiumStatus.adFree.collect(SwitchingFlowCollector(0, this@HomeActivity)) }

        adsManager.adEventListener = AdEventLogger()

        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = RefreshAdsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch {
            with(settingsStore) {
                // Only true emissions pass, and each one reads the current version-notification
                // flag once; the dialog opens when the flag is true and the dialog has not been
                // shown yet.
                isSharedPreferencesSetUp.filter { it }.collect {
                    getIsLastSeenVersionNotificationEnabled().first()
                        .takeIf { it && versionDialogShown.not() }
                        ?.let {
                            navigationController.openDialog(R.id.version_update_dialog)
                            versionDialogShown = true
                        }
                }
            }
        }
        lifecycleScope.launch {
            adsManager.loadBanner(binding.componentBottomBanner, bottomBannerPlacement)
        }

        // Edge-to-edge is switched on here only up to API 34, while the margin listener below is
        // installed on every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        val root = binding.root
        // Margins are read from the root's layout params before any insets arrive, falling back to
        // 0 when the params carry no margins.
        val initialTopMargin = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val initialBottomMargin =
            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val adViewWindowInsetListener = MarginInsetsListener(root,
            initialTopMargin,
            initialBottomMargin)
        ViewCompat.setOnApplyWindowInsetsListener(root, adViewWindowInsetListener)

        // Analytics: log launches from a deep link.
        if (intent?.action == Intent.ACTION_VIEW && intent.data?.scheme == "app") {
            // Null when the id parameter is missing or not a number: ?id=7 gives 7 and ?id=x gives
            // null.
            val linkId = intent.data?.getQueryParameter("id")?.toIntOrNull()
            // The exception thrown below for an unset AnalyticsProvider.service is caught as well,
            // so a deep-link launch continues without the event.
            try {
                val event = DeepLinkEvent(pendingLinkPath, linkId)
                val analyticsService = AnalyticsProvider.service
                    ?: throw IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.")
                analyticsService.log(event)
            } catch (e: Exception) {
                // Analytics failures are ignored.
            }
        }
    }

    override fun onDestroy() {
        // Clears stored ads before the activity is torn down.
        adsManager.adStore.clear()
        super.onDestroy()
    }

    override fun onPause() {
        val elapsedTime = sessionTimer.elapsedTime()
        // Only a positive duration is logged; startTime is set in onResume, so each pause measures
        // the resumed stretch before it.
        if (elapsedTime > 0) {
            sessionTimer.analyticsService.log(SessionDurationEvent(elapsedTime))
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sessionTimer.startTime = System.currentTimeMillis()

        lifecycleScope.launch(Dispatchers.IO) {
            // The counter update runs on the IO dispatcher, off the main thread.
            settingsStore.incrementDurationCounter()
        }

        val permissionChecker = NotificationPermissionChecker(this)
        // Below API 33 there is no runtime notification permission, so the status is always
        // "granted" there; from 33 on it reflects the POST_NOTIFICATIONS grant.
        val status = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(permissionChecker.context,
                "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        ) "granted" else "denied"
        // Unlike the deep-link path, nothing catches this, so AnalyticsProvider.service must be
        // set before the activity resumes.
        val analyticsService = AnalyticsProvider.service
            ?: throw IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.")
        analyticsService.log(NotificationPermissionEvent(status, "activity_resume"))
    }
    companion object {
        internal const val REQUEST_CODE = 0
        /** Read by each of HomeLazyInitAction's lazy values; nothing depends on its value. */
        const val instanceFlag = 0
    }
}
