/*
 * Shows a list of CardItem rows, either favorites or home, depending on which constructor built
 * it. Each row's CardType gives its view type: 0 is a sound card, 1 a native ad, and 2 or any
 * other value an empty placeholder. For sound cards, binding hands three click actions to
 * SoundViewHolder. Favorites rows get ItemAction and RemoveFavoriteAction, and home rows get
 * SoundClickAction and FavoriteToggleAction. The item's isPlaying flag picks the play icon and
 * starts or stops the wave animation, so submitting a new list is enough to move the playing
 * marker.
 */
package app.soundboard;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.sd;

import databinding.SoundItemBinding;

import holders.EmptyViewHolder;
import holders.NativeAdViewHolder;
import holders.SoundViewHolder;

import app.home.CardItem;
import app.home.FavoriteToggleAction;
import app.home.SoundClickAction;

import layouts.EmptyItemBinding;

import catalog.Sound;

import solsario.domain_soundanimationview.SoundAnimationView;

public final class SoundListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    // 0: favorites list, otherwise: home list
    public final int kind;
    /**
     * Typed as Object so both host kinds fit. Actions cast it back, so it has to match the kind
     * set by the constructor.
     */
    public final Object host;

    /**
     * kind comes only from the constructor: a FragmentRef host gives 1 and a SoundsFragment host gives 0.
     * Actions created for kind 0 cast host back to SoundsFragment.
     */
    public SoundListAdapter(hosts.FragmentRef host) {
        // The diff callback receives the same kind value as the adapter.
        super(new ItemDiffCallback(1));
        this.kind = 1;
        this.host = host;
    }

    public SoundListAdapter(SoundsFragment host) {
        super(new ItemDiffCallback(0));
        this.kind = 0;
        this.host = host;
    }

    @Override
    public final int getItemViewType(int i2) {
        switch (this.kind) {
            case 0:
                return ((CardItem) getCurrentList().get(i2)).type.viewType;
            default:
                return ((CardItem) getCurrentList().get(i2)).type.viewType;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        switch (this.kind) {
            case 0:
                CardItem item = (CardItem) getCurrentList().get(i2);
                int type = getItemViewType(i2);
                // A sound row bound to a holder of another class is skipped. So is a row whose
                // sound is null, which refreshItems produces for favorite ids missing from the
                // loaded sounds.
                if (type == 0) {
                    if (holder instanceof SoundViewHolder) {
                        Sound sound = item.sound;
                        if (sound == null) break;
                        int soundId = sound.id;
                        int imageRes = sound.imageResId;
                        SoundViewHolder favHolder = (SoundViewHolder) holder;
                        SoundAnimationView animView = favHolder.animationView;
                        AppCompatImageView playIcon = favHolder.playIcon;
                        // Favorites rows always bind as favorite. The first action toggles
                        // playback (kind 0), the middle one removes the row, and the last opens
                        // the ringtone sheet (kind 1).
                        favHolder.bind(imageRes, true, new ItemAction(this, soundId, 0), new RemoveFavoriteAction(holder, this, soundId), new ItemAction(this, soundId, 1));
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. On play the show and
                        // wave animators start together; on stop the wave is cancelled before the
                        // hide animator starts.
                        if (item.isPlaying) {
                            playIcon.setImageResource(2131230853);
                            animView.setVisibility(0);
                            animView.showAnimator.start();
                            animView.waveAnimator.start();
                        } else {
                            playIcon.setImageResource(2131230854);
                            animView.setVisibility(8);
                            animView.waveAnimator.cancel();
                            animView.hideAnimator.start();
                        }
                    }
                } else if (type == 1 && (holder instanceof NativeAdViewHolder)) {
                    NativeAd ad = item.nativeAd;
                    if (ad != null) {
                        ((NativeAdViewHolder) holder).bind(ad);
                    }
                }
                break;

            default:
                CardItem cardItem = (CardItem) getCurrentList().get(i2);
                int type2 = getItemViewType(i2);
                if (type2 == 0) {
                    if (holder instanceof SoundViewHolder) {
                        Sound sound2 = cardItem.sound;
                        if (sound2 == null) break;
                        int soundId = sound2.id;
                        int imageRes = sound2.imageResId;
                        SoundViewHolder favHolder = (SoundViewHolder) holder;
                        SoundAnimationView animView = favHolder.animationView;
                        AppCompatImageView playIcon = favHolder.playIcon;
                        // Home rows take the favorite flag from the item, and FavoriteToggleAction
                        // also receives the item itself.
                        favHolder.bind(imageRes, cardItem.isFavorite, new SoundClickAction(this, soundId, 0), new FavoriteToggleAction(cardItem, holder, this, soundId), new SoundClickAction(this, soundId, 1));
                        if (cardItem.isPlaying) {
                            playIcon.setImageResource(2131230853);
                            animView.setVisibility(0);
                            animView.showAnimator.start();
                            animView.waveAnimator.start();
                        } else {
                            playIcon.setImageResource(2131230854);
                            animView.setVisibility(8);
                            animView.waveAnimator.cancel();
                            animView.hideAnimator.start();
                        }
                    }
                } else if (type2 == 1 && (holder instanceof NativeAdViewHolder)) {
                    NativeAd ad2 = cardItem.nativeAd;
                    if (ad2 != null) {
                        ((NativeAdViewHolder) holder).bind(ad2);
                    }
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                if (viewType == 0) {
                    LayoutInflater inflater1 = LayoutInflater.from(parent.getContext());
                    return new SoundViewHolder(SoundItemBinding.inflate(inflater1, parent, false));
                }
                if (viewType == 1) {
                    LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                    return new NativeAdViewHolder(sd.q(inflater2, parent));
                }
                if (viewType == 2) {
                    LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                    return new EmptyViewHolder((ConstraintLayout) EmptyItemBinding.inflate(inflater3, parent, false).getRoot());
                }
                LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
                return new EmptyViewHolder((ConstraintLayout) EmptyItemBinding.inflate(inflater4, parent, false).getRoot());

            default:
                if (viewType == 0) {
                    LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
                    return new SoundViewHolder(SoundItemBinding.inflate(inflater5, parent, false));
                }
                if (viewType == 1) {
                    LayoutInflater inflater6 = LayoutInflater.from(parent.getContext());
                    return new NativeAdViewHolder(sd.q(inflater6, parent));
                }
                if (viewType == 2) {
                    LayoutInflater inflater7 = LayoutInflater.from(parent.getContext());
                    return new EmptyViewHolder((ConstraintLayout) EmptyItemBinding.inflate(inflater7, parent, false).getRoot());
                }
                LayoutInflater inflater8 = LayoutInflater.from(parent.getContext());
                return new EmptyViewHolder((ConstraintLayout) EmptyItemBinding.inflate(inflater8, parent, false).getRoot());
        }
    }
}
