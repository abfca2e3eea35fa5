/*
 * Click listener that moves one step back in the navigation graph of the fragment it was given.
 */
package solsario.domain_billing_inapp;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Kind 4: the gift toolbar's navigation icon goes back.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final Fragment fragment;

    /**
     * kind is not kept, so every instance behaves the same.
     */
    public NavigateUpClickListener(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The nav controller is looked up at click time from the fragment's hierarchy.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
