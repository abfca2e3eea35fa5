/*
 * Bundles three zero-argument callbacks selected by the action code: finding a
 * ViewModelProvider.Factory with a fallback, removing a listener from a lock-guarded collection,
 * and cancelling work by UUID inside a database transaction. Any action other than 0 or 1 takes
 * the work-cancelling default branch.
 */
package ringtone;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r0_2;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class CleanupSupplier extends Lambda implements Function0 {

    public final int action;

    public final Object first;
    public final Object second;

    public CleanupSupplier(int action, Object first, Object second) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Object first = this.first;
        Object second = this.second;
        switch (action) {
            case 0:
                r0_2 value = (r0_2) ((Lazy) second).getValue();
                p_2 factoryOwner = value instanceof p_2 ? (p_2) value : null;
                // Uses the lazily resolved owner's a() when the owner is a p_2 and that result is
                // not null; otherwise it falls back to the fragment's a().
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.a() : null;
                if (factory != null) {
                    return factory;
                }
                return ((SettingsFragment) first).a();
            case 1:
                Y0.e_2 tracker = ((X0.c_2) first).a;
                X0.a_2 listener = (X0.a_2) second;
                tracker.getClass();
                synchronized (tracker.c) {
                    // d() runs only when this call removed the listener and the collection is then
                    // empty. Removing an absent listener, or one of several, never triggers it.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return p4.t_2.a;
            default:
                S0.s_2 workManager = (S0.s_2) first;
                WorkDatabase workDatabase = workManager.J;
                D4.j.d(workDatabase, "workManagerImpl.workDatabase");
                // The cancel runnable runs inside runInTransaction, and only after that is S0.i.b
                // called with the manager's fields.
                workDatabase.runInTransaction(CancelWorkRunnable.forId((UUID) second, workManager));
                S0.i.b(workManager.I, workManager.J, workManager.L);
                return p4.t_2.a;
        }
    }
}
