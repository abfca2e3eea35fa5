/*
 * Builds a view model from kind alone and ignores modelClass. The caller must pair each kind with
 * the class it asks for, or the unchecked cast fails where the result is used.
 */
package app.common;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.AdsViewModel;
import app.home.SoundListViewModel;
import app.soundboard.SoundsViewModel;
import data.SoundDataSource;
import favorites.FavoriteStore;
import preferences.SwitchPreferenceStore;
import ringtone.RingtoneViewModel;
import toggle.SwitchSettingViewModel;

/**
 * The app's one ViewModelProvider.Factory; kind names the view model: 0 RingtoneViewModel, 1 SwitchSettingViewModel, 2 AdsViewModel, 3 SoundsViewModel,
 * 4 SoundListViewModel.
 */
public final class ServiceFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final int kind;

    public ServiceFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any kind outside 0 to 3 falls to the default, so kind 7 or a negative kind also builds a
        // SoundListViewModel.
        switch (kind) {
            case 0:
                return (T) new RingtoneViewModel(context);
            case 1:
                return (T) new SwitchSettingViewModel(new SwitchPreferenceStore(context));
            case 2:
                return (T) new AdsViewModel();
            case 3:
                // Each create call makes a new SoundDataSource and FavoriteStore, so view models
                // made by separate calls never share these objects.
                return (T) new SoundsViewModel(new SoundDataSource(context), new FavoriteStore(context));
            default:
                return (T) new SoundListViewModel(new SoundDataSource(context), new FavoriteStore(context));
        }
    }
}
