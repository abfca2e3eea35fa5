package flows;

/** kotlinx.coroutines.flow.StateFlowKt under an invented name: create(value) is MutableStateFlow(value) (= c6.E_2.a). */
public final class StateFlows {
    public static <T> MutableState<T> create(T value) {
        return c6.E_2.a(value);
    }
}
