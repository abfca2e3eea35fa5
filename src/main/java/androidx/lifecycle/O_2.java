package androidx.lifecycle;

/** MutableLiveData under its short name: d() is getValue(), i(x) is setValue(x). */
public class O_2<T> extends MutableLiveData<T> {
    public O_2() {
    }

    public O_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void i(T value) {
        setValue(value);
    }
}
