package o0;

import android.os.Bundle;

/** Stands in for androidx.navigation.NavDestination, one without default arguments: c(args) is addInDefaultArgs. */
public class s_2 {
    public Bundle c(Bundle args) {
        return args;
    }
}
