package c6;

import kotlinx.coroutines.flow.StateFlowKt;

import flows.MutableState;

/** kotlinx.coroutines.flow.StateFlowKt under its short name: a(value) is MutableStateFlow(value). */
public final class E_2 {
    public static <T> MutableState<T> a(T value) {
        return new MutableState<>(StateFlowKt.MutableStateFlow(value));
    }
}
