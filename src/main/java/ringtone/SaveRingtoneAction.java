/*
 * Runs RingtoneSaver.save for one file name and extension as a two-argument coroutine body. invoke
 * builds a fresh copy bound to the given continuation through a, then runs that copy's q, which
 * does the save and returns t_2.a.
 */
package ringtone;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p3.b_2;
import p4.t_2;
import kotlin.coroutines.Continuation;
import v4.g_2;

/**
 * Coroutine body that saves the sound to the media store (SetupClickListener's save path).
 */
public final class SaveRingtoneAction extends g_2 implements Function2<Object, Object, Object> {
    public final RingtoneSaver ringtoneSaver;
    public final String fileName;
    public final String fileExtension;

    public SaveRingtoneAction(RingtoneSaver ringtoneSaver, String fileName, String fileExtension, Continuation continuation) {
        super(2, continuation);
        this.ringtoneSaver = ringtoneSaver;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // The first argument is not used; the new instance carries the same saver, name and
        // extension, so each invocation runs with its own continuation.
        return new SaveRingtoneAction(this.ringtoneSaver, this.fileName, this.fileExtension, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRingtoneAction) a((CoroutineScope) obj, (Continuation) obj2)).q(t_2.a);
    }

    @Override
    public final Object q(Object obj) {
        b_2.F(obj);
        // The save runs inside q with no catch here, so anything it throws leaves q unhandled.
        this.ringtoneSaver.save(this.fileName, this.fileExtension);
        return t_2.a;
    }
}
