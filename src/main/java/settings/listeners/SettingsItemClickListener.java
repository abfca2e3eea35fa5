/*
 * Dispatches taps on the settings screen's rows, with type choosing one of fifteen branches (0 to
 * 13 plus default), each acting on the held BaseSettingsFragment. Most branches first log a
 * SelectContentEvent through the static AnalyticsService.tracker, which throws
 * IllegalStateException when it is null. They then navigate, open a browser tab, start an
 * activity, toggle a stored flag or show a dialog. The theme dialog wires
 * DialogChoiceClickListener and ThemeSelectionListener to one shared IntRef, and the confirm
 * dialog pairs DialogChoiceClickListener type 0 with DialogDismissListener. The GIFT, SUBS and
 * sound-license branches navigate only from one fixed destination id.
 */
package settings.listeners;

import analytics.AnalyticsTracker;
import analytics.ContentSharedEvent;
import analytics.ErrorReporter;
import analytics.SelectContentEvent;
import analytics.SettingsActionEvent;
import analytics.ShareButtonTappedEvent;

import app.AnalyticsService;

import binding.FragmentSettingsBinding;

import kotlin.jvm.internal.Ref.IntRef;

import solsario.core_customtab.CustomTabHelper;
import solsario.core_customtab.WebviewFallback;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.os.BundleKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.FragmentManager;
import f0.y_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import preferences.SwitchPreferenceStore;

import ringtone.RingtoneViewModel;

import solsario.feature_settings.BaseSettingsFragment;

import store.PlayStore;

import theme.AppTheme;
import theme.ThemeViewModel;

import toggle.SwitchSettingViewModel;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int type;
    public final BaseSettingsFragment fragment;

    public SettingsItemClickListener(BaseSettingsFragment baseSettingsFragment, int i) {
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                // A null tracker aborts the whole click before any action runs. The same guard
                // repeats before every tracker use below, so it is re-checked after each event.
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "VERSION", "VERSION"));
                Context context = this.fragment.M();
                String packageName = this.fragment.M().getPackageName();
                D4.j.d(packageName, "getPackageName(...)");
                // Opens the store page for this app's own package. Case 6 does exactly the same
                // but logs REVIEW_APP instead of VERSION.
                PlayStore.openAppPage(context, packageName);
                break;
            }
            case 1: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                // Logs two events for one tap: a SettingsActionEvent and then a
                // SelectContentEvent.
                tracker.track(new SettingsActionEvent("settings", "gift"));
                AnalyticsTracker tracker2 = AnalyticsService.tracker;
                if (tracker2 == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker2.track(new SelectContentEvent("select_settings", "GIFT", "GIFT"));
                NavController navController = NavHostFragment.findNavController(this.fragment);
                NavDestination destination = navController.getCurrentDestination();
                // Navigation runs only while the current destination has this id. With no current
                // destination, or any other destination, the tap only logs its events.
                if (destination != null && destination.getId() == 2131362290) {
                    // Passes entry_point=settings_menu as the only argument. Case 2 differs only
                    // in its target id and event labels.
                    navController.navigate(2131361860, BundleKt.bundleOf(new kotlin.Pair("entry_point", "settings_menu")));
                    break;
                }
                break;
            }
            case 2: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SettingsActionEvent("settings", "present_box"));
                AnalyticsTracker tracker2 = AnalyticsService.tracker;
                if (tracker2 == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker2.track(new SelectContentEvent("select_settings", "SUBS", "SUBS"));
                NavController navController = NavHostFragment.findNavController(this.fragment);
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getId() == 2131362290) {
                    navController.navigate(2131361861, BundleKt.bundleOf(new kotlin.Pair("entry_point", "settings_menu")));
                    break;
                }
                break;
            }
            case 3: {
                y_2 currentFragment = this.fragment;
                // The fragment result under interstitial_trigger_result, carrying trigger
                // BACK_FROM_SETTINGS, is set before navigateUp, so it is already pending when the
                // screen is left. This branch logs no analytics event.
                currentFragment.l().setFragmentResult("interstitial_trigger_result", BundleKt.bundleOf(new kotlin.Pair("trigger", "BACK_FROM_SETTINGS")));
                NavHostFragment.findNavController(currentFragment).navigateUp();
                break;
            }
            case 4: {
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                FragmentSettingsBinding binding = baseSettingsFragment.binding;
                D4.j.b(binding);
                // The new value is the inverse of what the row's switch shows now: a switch
                // showing on makes this tap store false.
                boolean switchStatus = binding.toggleItem.getSwitchStatus();
                SwitchSettingViewModel viewModel = (SwitchSettingViewModel) baseSettingsFragment.switchViewModel.getValue();
                boolean enabled = !switchStatus;
                SwitchPreferenceStore store = viewModel.store;
                // Both the preference key and the preferences file name come from string
                // resources, read through the store's own context.
                String key = store.context.getString(2132017424);
                D4.j.d(key, "getString(...)");
                Context storeContext = store.context;
                String fileName = storeContext.getString(2132017419);
                D4.j.d(fileName, "getString(...)");
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = storeContext.getSharedPreferences(fileName, 0);
                D4.j.d(sharedPreferences, "getSharedPreferences(...)");
                // apply() persists asynchronously. The view model's switchStatus is then set to
                // the same value, so the stored flag and the live value agree.
                sharedPreferences.edit().putBoolean(key, enabled).apply();
                viewModel.switchStatus.i(enabled);
                break;
            }
            case 5: {
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                Context context = baseSettingsFragment.j();
                // When j() gives null the branch does nothing, not even logging.
                if (context != null) {
                    AnalyticsTracker tracker = AnalyticsService.tracker;
                    if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                    tracker.track(new SelectContentEvent("select_settings", "THEME", "THEME"));
                    AppTheme[] themes = AppTheme.values();
                    ArrayList arrayList = new ArrayList(themes.length);
                    // Labels are built in AppTheme declaration order, so a list position equals an
                    // ordinal. ThemeSelectionListener relies on this when it indexes
                    // AppTheme.values() with the chosen position.
                    for (AppTheme theme : themes) {
                        arrayList.add(baseSettingsFragment.n(theme.titleRes));
                    }
                    String[] themeNames = (String[]) arrayList.toArray(new String[0]);
                    String title = baseSettingsFragment.m().getString(2132017478);
                    D4.j.d(title, "getString(...)");
                    IntRef selection = new IntRef();
                    // Reads the stored theme's preference value, with 3 as the default when none
                    // is saved.
                    int savedValue = ((SharedPreferences) ((f0.u_2) ((ThemeViewModel) baseSettingsFragment.themeViewModel.getValue()).repository.preferences).z).getInt("preference_key_theme", 3);
                    AppTheme.Companion.getClass();
                    AppTheme[] allThemes = AppTheme.values();
                    // find the stored theme, falling back to the system default
                    AppTheme savedTheme = null;
                    int i = 0;
                    while (true) {
                        if (i < allThemes.length) {
                            AppTheme candidate = allThemes[i];
                            if (candidate.preferenceValue == savedValue) {
                                savedTheme = candidate;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // A stored value that no theme's preferenceValue matches also leaves
                    // savedTheme null and ends in SYSTEM_DEFAULT.
                    if (savedTheme == null) {
                        savedTheme = AppTheme.SYSTEM_DEFAULT;
                    }
                    // The dialog works with ordinals, while storage uses preferenceValue. The loop
                    // above converts from the stored value, and ThemeSelectionListener converts
                    // back.
                    selection.element = savedTheme.ordinal();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(title);
                    int checkedItem = selection.element;
                    // One IntRef is shared: the list listener writes each tapped index into it,
                    // and the positive-button listener reads it. Picking an item saves nothing
                    // until the positive button is pressed, and the negative button only
                    // dismisses.
                    DialogChoiceClickListener choiceListener = new DialogChoiceClickListener(1, selection);
                    builder.setSingleChoiceItems(themeNames, checkedItem, choiceListener);
                    String positiveText = baseSettingsFragment.m().getString(2132017405);
                    ThemeSelectionListener themeSelectionListener = new ThemeSelectionListener(selection, baseSettingsFragment);
                    builder.setPositiveButton(positiveText, themeSelectionListener);
                    String negativeText = baseSettingsFragment.m().getString(2132017198);
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
                    builder.setNegativeButton(negativeText, dialogDismissListener);
                    builder.create().show();
                    break;
                }
                break;
            }
            case 6: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "REVIEW_APP", "REVIEW_APP"));
                Context context = this.fragment.M();
                String packageName = this.fragment.M().getPackageName();
                D4.j.d(packageName, "getPackageName(...)");
                PlayStore.openAppPage(context, packageName);
                break;
            }
            case 7: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "SHARE_APP", "SHARE_APP"));
                Context context = this.fragment.j();
                if (context != null) {
                    // The current time in milliseconds becomes a share id that links the
                    // ShareButtonTappedEvent and ContentSharedEvent logged for this tap.
                    String shareId = String.valueOf(System.currentTimeMillis());
                    AnalyticsTracker tracker2 = AnalyticsService.tracker;
                    if (tracker2 == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                    tracker2.track(new ShareButtonTappedEvent(shareId));
                    String storeLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is a string resource followed directly by the store link,
                    // with no separator added here.
                    intent.putExtra("android.intent.extra.TEXT", this.fragment.n(2132017318) + storeLink);
                    // Logs the default resolution of the SEND intent, which can differ from the
                    // app the user then picks in the chooser. With no resolving activity the
                    // target is logged as unknown.
                    ComponentName resolvedActivity = intent.resolveActivity(context.getPackageManager());
                    String targetPackage = resolvedActivity != null ? resolvedActivity.getPackageName() : null;
                    if (targetPackage == null) {
                        targetPackage = "unknown";
                    }
                    AnalyticsTracker tracker3 = AnalyticsService.tracker;
                    if (tracker3 == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                    tracker3.track(new ContentSharedEvent(targetPackage, shareId));
                    this.fragment.S(Intent.createChooser(intent, this.fragment.n(2132017318)));
                    break;
                }
                break;
            }
            case 8: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "PRIVACY_POLICY", "PRIVACY_POLICY"));
                Context activity = this.fragment.L();
                Uri uri = Uri.parse("https://policy-site.example/privacy-policy");
                // Opens the policy page through CustomTabHelper, passing a WebviewFallback as the
                // fallback handler.
                CustomTabHelper.open(activity, uri, new WebviewFallback());
                break;
            }
            case 9: {
                PrivacyConsentBottomSheet bottomSheet = new PrivacyConsentBottomSheet();
                FragmentManager childManager = this.fragment.i();
                D4.j.d(childManager, "getChildFragmentManager(...)");
                // If a fragment with this tag is already added, the tap does nothing, so repeated
                // taps do not stack sheets.
                androidx.fragment.app.Fragment existing = childManager.findFragmentByTag("ChangePrivacyConsentModalBottomSheet");
                if (existing == null || !existing.isAdded()) {
                    if (!bottomSheet.isAdded()) {
                        try {
                            // After the manager has saved its state, a normal show() commit
                            // throws. In that case the sheet is added with
                            // commitAllowingStateLoss, which accepts that the sheet can be lost if
                            // state is later restored.
                            if (!childManager.isStateSaved()) {
                                bottomSheet.show(childManager, "ChangePrivacyConsentModalBottomSheet");
                            } else {
                                androidx.fragment.app.FragmentTransaction transaction = childManager.beginTransaction();
                                transaction.add(bottomSheet, "ChangePrivacyConsentModalBottomSheet");
                                transaction.commitAllowingStateLoss();
                            }
                        } catch (IllegalStateException e) {
                            ((ErrorReporter) bottomSheet.errorReporter.getValue()).getClass();
                            // An IllegalStateException from either path is recorded through
                            // ErrorReporter instead of escaping the click handler.
                            ErrorReporter.recordException(e);
                        }
                    }
                    break;
                }
                break;
            }
            case 10: {
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                Context context = baseSettingsFragment.j();
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    // Title, message and button texts are loaded from the builder's themed
                    // context.
                    Context dialogContext = builder.getContext();
                    builder.setTitle(dialogContext.getText(2132017464));
                    builder.setMessage(dialogContext.getText(2132017232));
                    // The positive button runs DialogChoiceClickListener type 0 with this
                    // fragment. The negative button runs DialogDismissListener, which only closes
                    // the dialog.
                    DialogChoiceClickListener confirmListener = new DialogChoiceClickListener(0, baseSettingsFragment);
                    builder.setPositiveButton(dialogContext.getText(2132017231), confirmListener);
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
                    builder.setNegativeButton(dialogContext.getText(2132017198), dialogDismissListener);
                    builder.create().show();
                    break;
                }
                break;
            }
            case 11: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "OPEN_SOURCE_LICENSES", "OPEN_SOURCE_LICENSES"));
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                Context context = baseSettingsFragment.M();
                // getIdentifier returns 0 for a missing resource. Both raw license resources must
                // exist for the license screen to be requested; otherwise a Snackbar is shown
                // instead.
                int identifier = context.getResources().getIdentifier("third_party_licenses", "raw", context.getPackageName());
                int identifier2 = context.getResources().getIdentifier("third_party_license_metadata", "raw", context.getPackageName());
                if (identifier != 0 && identifier2 != 0) {
                    baseSettingsFragment.S(new Intent(baseSettingsFragment.M(), (Class<?>) OssLicensesMenuActivity.class));
                    OssLicensesMenuActivity.d0 = baseSettingsFragment.n(2132017467);
                    break;
                } else {
                    FragmentSettingsBinding binding = baseSettingsFragment.binding;
                    D4.j.b(binding);
                    com.google.android.material.snackbar.Snackbar.make(binding.root, 2132017513, -1).show();
                    break;
                }
            }
            case 12: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "SOUND_AND_IMAGE_LICENSES", "SOUND_AND_IMAGE_LICENSES"));
                NavController navController = NavHostFragment.findNavController(this.fragment);
                NavDestination destination = navController.getCurrentDestination();
                // Uses the same destination guard as the GIFT branch but navigates with no
                // arguments.
                if (destination != null && destination.getId() == 2131362290) {
                    navController.navigate(2131361859, null);
                    break;
                }
                break;
            }
            case 13: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                tracker.track(new SelectContentEvent("select_settings", "SEND_FEEDBACK", "SEND_FEEDBACK"));
                androidx.fragment.app.FragmentActivity activity = this.fragment.L();
                String feedbackUrl = activity.getString(2132017241);
                D4.j.d(feedbackUrl, "getString(...)");
                String packageName = activity.getPackageName();
                D4.j.d(packageName, "getPackageName(...)");
                // The source is the last dot-separated segment of the package name:
                // com.example.app gives app.
                String source = (String) CollectionsKt.last(StringsKt.split(packageName, new String[]{"."}, false, 0));
                PackageManager packageManager = activity.getPackageManager();
                String versionCode = "";
                String versionName;
                try {
                    // A null versionName and a failed lookup both give an empty string.
                    versionName = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = "";
                }
                PackageManager packageManager2 = activity.getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager2.getPackageInfo(activity.getPackageName(), 0);
                    // From API 28 the long version code is read, because the int versionCode field
                    // is deprecated there. Older releases read the int field. A failed lookup
                    // leaves the code empty.
                    versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    // version code stays empty
                }
                // With URL U, package a.b.c, code 42 and name 1.2, the result is
                // U?utm_source=c&utm_campaign=v42(1.2). The parts are joined without URL encoding.
                Uri uri = Uri.parse(feedbackUrl + "?utm_source=" + source + "&utm_campaign=v" + versionCode + "(" + versionName + ")");
                D4.j.d(uri, "parse(...)");
                CustomTabHelper.open(activity, uri, new WebviewFallback());
                break;
            }
            default: {
                AnalyticsTracker tracker = AnalyticsService.tracker;
                if (tracker == null) throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                // Every type outside 0 to 13 lands here, including negative ones. It logs
                // REVERT_RINGTONE and then calls revertRingtone on the fragment's ringtone view
                // model.
                tracker.track(new SelectContentEvent("select_settings", "REVERT_RINGTONE", "REVERT_RINGTONE"));
                ((RingtoneViewModel) this.fragment.ringtoneViewModel.getValue()).revertRingtone();
                break;
            }
        }
    }
}
