package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Static host of lifecycle-ktx members under short names: a is Flow.asLiveData(), f is
 * Lifecycle.coroutineScope, g is LifecycleOwner.lifecycleScope, i is ViewModel.viewModelScope.
 */
public final class g0_2 {
    public static <T> LiveData<T> a(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static LifecycleCoroutineScope f(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
