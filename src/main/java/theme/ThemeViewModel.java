package theme;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import app.ThemeRepository;

/** Holds the selected theme, starting from the saved one. */
public final class ThemeViewModel extends ViewModel {
    public final ThemeRepository repository;
    public final O_2 selectedTheme;

    public ThemeViewModel(ThemeRepository repository) {
        this.repository = repository;
        this.selectedTheme = new O_2(repository.savedTheme());
    }
}
