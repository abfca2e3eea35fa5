/*
 * Routes the framework's fragment callbacks through overridable methods: onCreate stores the
 * arguments in D and then calls x, onCreateView delegates to y, onViewCreated to H, and onDestroy
 * to z. An override of x or z must still call the superclass version, since only those reach
 * Fragment.onCreate and Fragment.onDestroy, and the fragment framework throws when those are
 * skipped.
 */
package f0;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r0_2;

/**
 * androidx.fragment.app.Fragment under its short name, with the shrunk member names the code uses:
 * x, y, H and z are onCreate, onCreateView, onViewCreated and onDestroy (subclasses override them);
 * the others call the public Fragment API.
 */
public class y_2 extends Fragment implements r0_2, p_2 {
    /** The arguments (mArguments), as read in x. */
    public Bundle D;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // D is set before x runs, so an overriding x can already read it; it is null when the
        // fragment has no arguments.
        D = getArguments();
        x(savedInstanceState);
    }

    public void x(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        // The saved state is not passed on, and the default returns null, so a subclass must
        // override y to show any view.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H(view);
    }

    /**
     * Empty by default, so view setup lives only in overrides.
     */
    public void H(View view) {
    }

    @Override
    public void onDestroy() {
        z();
    }

    public void z() {
        super.onDestroy();
    }

    public final FragmentManager i() {
        return getChildFragmentManager();
    }

    public final Context j() {
        return getContext();
    }

    public final FragmentManager l() {
        return getParentFragmentManager();
    }

    public final Resources m() {
        return getResources();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    /**
     * Unlike j(), which can return null once the fragment is detached, L() and M() throw
     * IllegalStateException instead.
     */
    public final FragmentActivity L() {
        return requireActivity();
    }

    public final Context M() {
        return requireContext();
    }

    public final void R() {
        setHasOptionsMenu(true);
    }

    public final void S(Intent intent) {
        startActivity(intent);
    }
}
