package I4;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** androidx.navigation.fragment.FragmentKt under a short name: l is findNavController(fragment). */
public final class C_2 {
    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
