package flows;

import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines.flow.MutableStateFlow under an invented name (= c6.I_2): currentValue() is getValue(). */
public class MutableState<T> extends c6.I_2<T> {
    public MutableState(MutableStateFlow<T> flow) {
        super(flow);
    }

    public final T currentValue() {
        return getValue();
    }
}
