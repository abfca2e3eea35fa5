package listing;

import app.cards.CardType;

/** One row of a sound list before its Sound is looked up: the row kind and, for a sound row, its id. */
public final class FeedEntry {
    public final CardType type;
    public final Integer soundId;
    public final boolean favorite;

    public FeedEntry(CardType type, Integer soundId, boolean favorite) {
        this.type = type;
        this.soundId = soundId;
        this.favorite = favorite;
    }
}
