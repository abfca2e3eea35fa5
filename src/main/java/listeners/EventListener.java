/*
 * Single-method callback interface that receives each Event passed to onEvent.
 */
package listeners;

import events.Event;

public interface EventListener {
    void onEvent(Event event);
}
