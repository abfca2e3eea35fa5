package c6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its short name: i(value, completion) is emit. */
public interface h_2 extends FlowCollector<Object> {
    Object i(Object value, Continuation completion);

    @Override
    default Object emit(Object value, Continuation completion) {
        return i(value, completion);
    }
}
