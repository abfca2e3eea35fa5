/*
 * Builds a ThemeViewModel for a ViewModelProvider, backed by a ThemeRepository made from the held
 * Context.
 */
package theme;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ThemeRepository;

public final class ThemeViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ThemeViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked, so a ThemeViewModel is returned whatever class is asked
        // for.
        return (T) new ThemeViewModel(new ThemeRepository(context));
    }
}
