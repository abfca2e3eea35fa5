package toggle;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import preferences.SwitchPreferenceStore;

/** State of the settings toggle row, starting from the stored flag. */
public final class SwitchSettingViewModel extends ViewModel {
    public final SwitchPreferenceStore store;
    public final O_2 switchStatus;

    public SwitchSettingViewModel(SwitchPreferenceStore store) {
        this.store = store;
        this.switchStatus = new O_2(store.isEnabled());
    }
}
