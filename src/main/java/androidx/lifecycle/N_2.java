package androidx.lifecycle;

/** MediatorLiveData under its short name: l(source, observer) is addSource, i(x) is setValue(x). */
public class N_2<T> extends MediatorLiveData<T> {
    public final <S> void l(LiveData<S> source, Observer<? super S> observer) {
        addSource(source, observer);
    }

    public final void i(T value) {
        setValue(value);
    }
}
