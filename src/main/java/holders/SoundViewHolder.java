/*
 * Binds one sound row. bind sets the image, the favourite state and three click handlers from the
 * functions it receives. animationView and playIcon are kept as fields so callers can reach the
 * playback visuals directly.
 */
package holders;

import androidx.appcompat.widget.AppCompatImageView;

import databinding.SoundItemBinding;
import kotlin.jvm.functions.Function0;
import solsario.domain_soundanimationview.SoundAnimationView;
import androidx.recyclerview.widget.RecyclerView;

/** A sound row: tapping the row plays or stops it; the heart and ringtone icons run their own actions. */
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final SoundItemBinding binding;
    public final SoundAnimationView animationView;
    public final AppCompatImageView playIcon;

    public SoundViewHolder(SoundItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.animationView = binding.animationView;
        this.playIcon = binding.playIcon;
    }

    public void bind(int imageRes, boolean favorite, Function0<?> onPlay, Function0<?> onFavorite, Function0<?> onRingtone) {
        binding.soundImage.setImageResource(imageRes);
        setFavorite(favorite);
        // Listeners are replaced on every bind, so a recycled row never runs the previous sound's
        // actions.
        binding.getRoot().setOnClickListener(v -> onPlay.invoke());
        binding.favoriteIcon.setOnClickListener(v -> onFavorite.invoke());
        binding.ringtoneIcon.setOnClickListener(v -> onRingtone.invoke());
    }

    public void setFavorite(boolean favorite) {
        // The favourite state is stored as the icon's selected flag, so setFavorite alone can
        // refresh it after a toggle without a full bind.
        binding.favoriteIcon.setSelected(favorite);
    }
}
