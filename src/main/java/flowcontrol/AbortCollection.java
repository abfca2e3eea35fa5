package flowcontrol;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop collecting once it has what it needs (kotlinx's AbortFlowException
 * shape); owner is the collector that threw it.
 */
public final class AbortCollection extends CancellationException {
    public final Object owner;

    public AbortCollection(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
