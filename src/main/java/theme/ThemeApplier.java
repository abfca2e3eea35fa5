/*
 * Sets AppCompatDelegate's process-wide default night mode, such as the nightMode of an AppTheme.
 */
package theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeApplier {
    public void apply(int nightMode) {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
