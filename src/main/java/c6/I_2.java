package c6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines.flow.MutableStateFlow under its short name: a() is getValue(), j(expect, update)
 * is the state update (a null expect sets the value, as value = update). It wraps the library's own
 * flow (made by E_2.a) and hands every call on to it; the read-only calls are A_2's.
 */
public class I_2<T> extends A_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public I_2(MutableStateFlow<T> flow) {
        super(flow);
        this.flow = flow;
    }

    public final T a() {
        return flow.getValue();
    }

    public final boolean j(T expect, T update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit((T) value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }
}
