package events;

/** Stands in for the event type of an unidentified library callback (listeners.EventListener); it has no members in use. */
public interface Event {
}
