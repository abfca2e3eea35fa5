package store;

import kotlin.coroutines.Continuation;

/**
 * A store whose state is read again on each update signal until it is a FinalState
 * (SwitchingFlowCollector kind 1). Subclasses do the reading.
 */
public abstract class StoreController {
    public final State state = new State();

    public static Object refresh(StoreController store, boolean requireLock, Continuation completion) {
        return store.read(requireLock, completion);
    }

    protected abstract Object read(boolean requireLock, Continuation completion);

    public static final class State {
        public volatile Object value;

        public Object current() {
            return value;
        }
    }
}
