package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Kind 4: the gift toolbar's navigation icon goes back.
 */
public final class l_2 implements View.OnClickListener {
    public final Fragment fragment;

    public l_2(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
