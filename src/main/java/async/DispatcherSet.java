package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under an invented name (= Z5.E_2): BACKGROUND is IO. */
public final class DispatcherSet {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();
}
