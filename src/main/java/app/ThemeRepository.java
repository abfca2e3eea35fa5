package app;

import android.content.Context;

import f0.u_2;

import theme.AppTheme;
import theme.ThemeApplier;

/** Where the chosen theme is kept ("preference_key_theme" in preferences) and how it is applied. */
public final class ThemeRepository {
    public final u_2 preferences;
    public final ThemeApplier applier = new ThemeApplier();

    public ThemeRepository(Context context) {
        this.preferences = new u_2(context);
    }

    /** The saved theme; SYSTEM_DEFAULT when none or an unknown one is saved. */
    public AppTheme savedTheme() {
        return AppTheme.Companion.fromPreferenceValue(preferences.z.getInt("preference_key_theme", 3));
    }
}
