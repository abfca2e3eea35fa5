/*
 * Commits the theme chosen in the settings theme dialog when its positive button is pressed. It
 * reads the ordinal that DialogChoiceClickListener stored in the shared IntRef and publishes that
 * AppTheme on the view model. It then saves the theme's preferenceValue under
 * preference_key_theme, applies its night mode and logs a select_theme event. The clicked button
 * index i is ignored.
 */
package settings.listeners;

import analytics.AnalyticsTracker;
import analytics.SelectContentEvent;

import app.AnalyticsService;
import app.ThemeRepository;

import kotlin.jvm.internal.Ref.IntRef;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import f0.u_2;

import solsario.feature_settings.BaseSettingsFragment;

import theme.AppTheme;
import theme.ThemeApplier;
import theme.ThemeViewModel;

public final class ThemeSelectionListener implements DialogInterface.OnClickListener {
    public final IntRef selection;
    public final BaseSettingsFragment fragment;

    public ThemeSelectionListener(IntRef selection, BaseSettingsFragment baseSettingsFragment) {
        this.selection = selection;
        this.fragment = baseSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index must be a valid ordinal. The dialog seeds it from the saved theme, and list
        // taps replace it with a position that matches an ordinal because the labels were built
        // from AppTheme.values() in order.
        AppTheme theme = AppTheme.values()[this.selection.element];
        ThemeViewModel viewModel = (ThemeViewModel) this.fragment.themeViewModel.getValue();
        D4.j.e(theme, "theme");
        viewModel.selectedTheme.i(theme);
        ThemeRepository repository = viewModel.repository;
        repository.getClass();
        u_2 preferences = (u_2) repository.preferences;
        // The stored number is preferenceValue rather than the ordinal. The settings dialog maps
        // it back by searching for a matching preferenceValue.
        int preferenceValue = theme.preferenceValue;
        ((SharedPreferences) preferences.z).edit().putInt("preference_key_theme", preferenceValue).apply();
        ((ThemeApplier) repository.applier).apply(theme.nightMode);
        // Tracking comes last, so a missing tracker throws only after the theme is already saved
        // and applied.
        AnalyticsTracker tracker = AnalyticsService.tracker;
        if (tracker == null) {
            throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
        }
        // The enum constant name is used as both the item id and the item name.
        tracker.track(new SelectContentEvent("select_theme", theme.name(), theme.name()));
    }
}
