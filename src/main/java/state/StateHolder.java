package state;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest StateSnapshot that SwitchingFlowCollector's default kind collects.
 */
public final class StateHolder {
    public final AtomicReference<StateSnapshot> current = new AtomicReference<>();
}
