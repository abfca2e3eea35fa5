package B0;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.UUID;

/**
 * WorkManager's merged Runnable, kind 10: cancels the work with this id and the work that depends on
 * it (CancelWorkRunnable.forId; its cancel(manager, id) itself is package-private).
 */
public final class y_2 implements Runnable {
    public final WorkManagerImpl workManager;
    public final UUID id;

    public y_2(int kind, WorkManagerImpl workManager, UUID id) {
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        CancelWorkRunnable.forId(id, workManager).run();
    }
}
