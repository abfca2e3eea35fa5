package k0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.viewmodel.CreationExtras.Empty under its short name: b is INSTANCE. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
