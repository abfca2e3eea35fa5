/*
 * Builds the settings screen and wires each row to SettingsItemClickListener with the row's type.
 * It gets its view models through viewModelLazy and then follows the theme and toggle state
 * through SettingsStateConsumer. Reverting the ringtone also asks for the system write-settings
 * permission when the app lacks it. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package solsario.feature_settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import binding.FragmentSettingsBinding
import f0.y_2
import ringtone.RingtoneViewModel
import ringtone.StoreSupplier
import ringtone.WriteSettingsChecker
import settings.listeners.FragmentSupplier
import settings.listeners.PermissionResultCallback
import settings.listeners.SettingsItemClickListener
import settings.listeners.SettingsObjectSupplier
import settings.listeners.SettingsStateConsumer
import theme.ThemeViewModel
import toggle.SwitchSettingViewModel
import kotlin.reflect.KClass

/**
 * The settings screen: each row runs SettingsItemClickListener with its type, and the theme and toggle rows
 * follow their view models through SettingsStateConsumer.
 */
class BaseSettingsFragment : y_2() {
    @JvmField var binding: FragmentSettingsBinding? = null
    /**
     * The one owner that every viewModelLazy's store and extras suppliers read; it is computed
     * without locking, on first use.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, FragmentSupplier(this, 0))
    /**
     * Store kinds come in pairs: the store supplier gets the given number and the extras supplier
     * the next one. For example, ThemeViewModel uses kinds 2 and 3.
     */
    @JvmField val ringtoneViewModel = viewModelLazy(RingtoneViewModel::class, 0, SettingsObjectSupplier(this, 0))
    @JvmField val themeViewModel = viewModelLazy(ThemeViewModel::class, 2, SettingsObjectSupplier(this, 1))
    @JvmField val switchViewModel = viewModelLazy(SwitchSettingViewModel::class, 4, SettingsObjectSupplier(this, 2))
    /**
     * Both objects are built on first read by SettingsObjectSupplier, kinds 3 and 4.
     */
    @JvmField val appInfo = lazy(SettingsObjectSupplier(this, 3))
    @JvmField val writeSettingsChecker = lazy(SettingsObjectSupplier(this, 4))
    /**
     * Registered as a field, before the fragment is created, as registerForActivityResult
     * requires. The returned result goes to PermissionResultCallback kind 0.
     */
    @Suppress("UNCHECKED_CAST")
    private val writeSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /** `by viewModels { factory }` written out: the owner's store and extras, and the given factory. */
    @Suppress("UNCHECKED_CAST")
    private fun <VM : ViewModel> viewModelLazy(kind: KClass<VM>, store: Int, factory: SettingsObjectSupplier) =
        ViewModelLazy(kind, StoreSupplier(owner, store) as () -> ViewModelStore,
            factory as () -> ViewModelProvider.Factory, StoreSupplier(owner, store + 1) as () -> CreationExtras)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        this.binding = binding
        // The toolbar's navigation icon takes type 3, the slot that is null in the row list below.
        binding.toolbar.setNavigationOnClickListener(SettingsItemClickListener(this, 3))
        with(binding) {
            // A row's index is its type, and the null keeps the indices aligned. For example,
            // themeItem gets 5 and feedbackItem gets 13.
            listOf(versionItem, giftItem, subscriptionItem, null, toggleItem, themeItem, reviewItem, shareItem, privacyPolicyItem,
                privacyConsentItem, deleteDataItem, openSourceLicensesItem, soundAndImageLicensesItem, feedbackItem)
        }.forEachIndexed { type, row -> row?.setOnClickListener(SettingsItemClickListener(this, type)) }
        // Reverting needs WRITE_SETTINGS: without it the system screen is opened, and PermissionResultCallback 0 retries.
        binding.revertRingtoneItem.setOnClickListener {
            // Type 14 runs on every click, whether or not the permission is held.
            SettingsItemClickListener(this, 14).onClick(it)
            if (!(writeSettingsChecker.value as WriteSettingsChecker).canWrite()) {
                // The "package:" Uri opens the write-settings page for this app itself.
                writeSettingsLauncher.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + M().packageName)))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (themeViewModel.value.selectedTheme).observe(viewLifecycleOwner, Observer(SettingsStateConsumer(this, 0)::invoke))
        (switchViewModel.value.switchStatus).observe(viewLifecycleOwner, Observer(SettingsStateConsumer(this, 1)::invoke))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed views.
        binding = null
    }
}
