package store;

/**
 * The state after which a StoreController is never read again.
 */
public final class FinalState {
}
