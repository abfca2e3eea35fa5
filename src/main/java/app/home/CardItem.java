/*
 * Value for one card of the home list: its CardType, the sound and its favorite flag, an optional
 * NativeAd, and whether it is playing. equals and hashCode compare all five fields, so two cards
 * are equal exactly when every field matches. copyWithDefaults derives a variant of an existing
 * card.
 */
package app.home;

import com.google.android.gms.ads.nativead.NativeAd;

import D4.j;
import app.cards.CardType;
import catalog.Sound;

public final class CardItem {
    public final CardType type;
    public final Sound sound;
    /**
     * This is the only non-final field. Changing it changes equals and hashCode, so a card should
     * not be changed while it sits in a hash-based collection.
     */
    public boolean isFavorite;
    public final NativeAd nativeAd;
    public final boolean isPlaying;

    public CardItem(CardType cardType, Sound sound, boolean isFavorite, NativeAd nativeAd, boolean isPlaying) {
        this.type = cardType;
        this.sound = sound;
        this.isFavorite = isFavorite;
        this.nativeAd = nativeAd;
        this.isPlaying = isPlaying;
    }

    /**
     * Bit 1 keeps the old type, and without it the copy becomes AD. Bit 8 keeps the old ad and bit
     * 16 keeps the old playing flag; when either bit is clear, the argument is used instead. For
     * example, mask 9 keeps type and ad but takes the given isPlaying, and mask 24 gives an AD
     * card with the old ad and playing state.
     */
    public static CardItem copyWithDefaults(CardItem cardItem, NativeAd nativeAd, boolean isPlaying, int mask) {
        CardType cardType;
        if ((mask & 1) != 0) {
            cardType = cardItem.type;
        } else {
            cardType = CardType.AD;
        }
        // The sound and the favorite flag are copied whatever the mask holds.
        Sound sound = cardItem.sound;
        boolean isFavorite = cardItem.isFavorite;
        if ((mask & 8) != 0) {
            nativeAd = cardItem.nativeAd;
        }
        if ((mask & 16) != 0) {
            isPlaying = cardItem.isPlaying;
        }
        return new CardItem(cardType, sound, isFavorite, nativeAd, isPlaying);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardItem)) {
            return false;
        }
        CardItem cardItem = (CardItem) obj;
        if (this.type != cardItem.type || !j.a(this.sound, cardItem.sound) || this.isFavorite != cardItem.isFavorite || !j.a(this.nativeAd, cardItem.nativeAd) || this.isPlaying != cardItem.isPlaying) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chain with multiplier 31 over type, sound, isFavorite, nativeAd and isPlaying in that
        // order, where a null sound or ad counts as 0. It must stay in step with equals.
        int hashCode = this.type.hashCode() * 31;
        int nativeAdHash = 0;
        int soundHash;
        Sound sound = this.sound;
        if (sound == null) {
            soundHash = 0;
        } else {
            soundHash = sound.hashCode();
        }
        int iHashCode = (Boolean.hashCode(this.isFavorite) + ((soundHash + hashCode) * 31)) * 31;
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAdHash = nativeAd.hashCode();
        }
        return Boolean.hashCode(this.isPlaying) + ((iHashCode + nativeAdHash) * 31);
    }

    @Override
    public final String toString() {
        return "CardItem(type=" + this.type + ", sound=" + this.sound + ", isFavorite=" + this.isFavorite + ", nativeAd=" + this.nativeAd + ", isPlaying=" + this.isPlaying + ")";
    }
}
