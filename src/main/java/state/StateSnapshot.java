package state;

/**
 * One state of a store, as kept by StateHolder.
 */
public interface StateSnapshot {
}
