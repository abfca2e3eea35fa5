/*
 * Receives activity results for the settings fragment. When permission was granted, it posts a
 * SettingsRefreshRunnable onto the fragment's root view; otherwise it shows a short Snackbar with
 * the same message for both types. Type 0 expects an ActivityResult and checks
 * Settings.System.canWrite against the WriteSettingsChecker's context. Any other type expects a
 * Map of permission results. Both paths dereference the fragment's binding, so its view must still
 * exist when the result arrives.
 */
package settings.listeners;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import binding.FragmentSettingsBinding;

import java.util.Map;

import ringtone.WriteSettingsChecker;

import solsario.feature_settings.BaseSettingsFragment;

public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int type;
    public final BaseSettingsFragment fragment;

    public PermissionResultCallback(BaseSettingsFragment baseSettingsFragment, int i) {
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                D4.j.e(it, "it");
                // Nothing in the ActivityResult is examined. Whether writing system settings is
                // now allowed is read directly from Settings.System.canWrite.
                if (!Settings.System.canWrite(((WriteSettingsChecker) this.fragment.writeSettingsChecker.getValue()).context)) {
                    FragmentSettingsBinding binding = this.fragment.binding;
                    D4.j.b(binding);
                    com.google.android.material.snackbar.Snackbar.make(binding.root, 2132017458, -1).show();
                } else {
                    FragmentSettingsBinding binding2 = this.fragment.binding;
                    D4.j.b(binding2);
                    // Posting runs revertRingtone later on the view's message queue instead of
                    // inside this callback.
                    binding2.root.post(new SettingsRefreshRunnable(this.fragment, 0));
                }
                break;
            default:
                Map it2 = (Map) obj;
                D4.j.e(it2, "it");
                // One denied entry is enough to fail: {A=true, B=false} shows the Snackbar. An
                // empty map contains no FALSE, so it goes on to the refresh.
                if (it2.containsValue(Boolean.FALSE)) {
                    FragmentSettingsBinding binding3 = this.fragment.binding;
                    D4.j.b(binding3);
                    com.google.android.material.snackbar.Snackbar.make(binding3.root, 2132017458, -1).show();
                } else {
                    FragmentSettingsBinding binding4 = this.fragment.binding;
                    D4.j.b(binding4);
                    binding4.root.post(new SettingsRefreshRunnable(this.fragment, 1));
                }
                break;
        }
    }
}
