package app.cards;

/** The kind of a sound-list row, with the adapter's view type: a sound, a native ad, an empty ad slot. */
public enum CardType {
    DATA(0),
    AD(1),
    EMPTY(2);

    public final int viewType;

    CardType(int viewType) {
        this.viewType = viewType;
    }
}
