/*
 * Inflates one sound row from layout/sound_item and looks up its image, play icon, animation view,
 * favourite icon and ringtone icon once, so SoundViewHolder can reach them as fields without
 * repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import solsario.domain_soundanimationview.SoundAnimationView;
import solsario.scarysounds.R;

/** View binding of layout/sound_item.xml: one sound row. */
public final class SoundItemBinding {
    private final View rootView;
    public final ImageView soundImage;
    public final AppCompatImageView playIcon;
    public final SoundAnimationView animationView;
    public final TextView favoriteIcon;
    public final TextView ringtoneIcon;

    /**
     * Each lookup runs once here; an id missing from the layout leaves its field null rather than
     * failing.
     */
    private SoundItemBinding(View rootView) {
        this.rootView = rootView;
        soundImage = rootView.findViewById(R.id.soundImage);
        playIcon = rootView.findViewById(R.id.playIcon);
        animationView = rootView.findViewById(R.id.animationView);
        favoriteIcon = rootView.findViewById(R.id.favoriteIcon);
        ringtoneIcon = rootView.findViewById(R.id.ringtoneIcon);
    }

    public View getRoot() {
        return rootView;
    }

    public static SoundItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards serves both cases; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.sound_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new SoundItemBinding(root);
    }
}
