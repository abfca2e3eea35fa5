package S0;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** androidx.core.os.BundleKt under a short name: f is bundleOf(pairs). */
public final class u_2 {
    public static Bundle f(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
