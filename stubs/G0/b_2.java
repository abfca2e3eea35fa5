package G0;

import W2.Chip;

/**
 * Stands in for Material's CheckableGroup, whose members used here are private: z is selectionRequired,
 * a(chip) checkInternal, j(chip, selectionRequired) uncheckInternal (each true when the checked set
 * changed), h() onCheckedStateChanged.
 */
public abstract class b_2 {
    public boolean z;

    public abstract boolean a(Chip chip);

    public abstract boolean j(Chip chip, boolean selectionRequired);

    public abstract void h();
}
