package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under its short name: a() is getDefaultViewModelProviderFactory(),
 * b() is getDefaultViewModelCreationExtras(). An owner the code tests for p_2 must implement it
 * (f0.y_2 does).
 */
public interface p_2 extends HasDefaultViewModelProviderFactory {
    default ViewModelProvider.Factory a() {
        return getDefaultViewModelProviderFactory();
    }

    default CreationExtras b() {
        return getDefaultViewModelCreationExtras();
    }
}
