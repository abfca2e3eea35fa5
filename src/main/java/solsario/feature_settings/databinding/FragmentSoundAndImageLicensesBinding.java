/*
 * View binding for a layout whose root is a RecyclerView. inflate wraps the inflated list, and
 * getRoot returns that same list.
 */
package solsario.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import solsario.feature_settings.R;

/** View binding of layout/fragment_sound_and_image_licenses.xml: the root is the list itself. */
public final class FragmentSoundAndImageLicensesBinding {
    public final RecyclerView recyclerView;

    private FragmentSoundAndImageLicensesBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static FragmentSoundAndImageLicensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets it supply layout parameters.
        RecyclerView root = (RecyclerView) inflater.inflate(R.layout.fragment_sound_and_image_licenses, parent, false);
        // Attaching is done by hand here, so attachToParent needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return new FragmentSoundAndImageLicensesBinding(root);
    }
}
