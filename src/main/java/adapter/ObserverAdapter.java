package adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The SAM wrapper Kotlin makes for androidx.lifecycle.Observer ({@code Observer { fn(it) }}); kind
 * is the shrinker's merge selector and changes nothing.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public ObserverAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
