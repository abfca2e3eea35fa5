package W2;

import android.widget.CompoundButton;

/**
 * Stands in for Material's Chip where its checked-change dispatch is read: its two listeners are private
 * fields in material 1.11. H is the one its chip group set, G the one the app set.
 */
public class Chip {
    public f H;
    public CompoundButton.OnCheckedChangeListener G;
}
