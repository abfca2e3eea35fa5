package flows;

/** kotlinx.coroutines.flow.ReadonlyStateFlow under an invented name (= c6.A_2): flow.asStateFlow(). */
public final class ReadonlyState<T> extends c6.A_2<T> {
    public ReadonlyState(MutableState<T> flow) {
        super(flow);
    }
}
