/*
 * Passes every argument unchanged to WorkManagerImpl, then stores three of them again in public
 * final fields so callers can read them without going through its getters. The fields hold the
 * same references the superclass constructor received.
 */
package S0;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/** WorkManagerImpl under its short name: I is its configuration, J its database, L its schedulers. */
public class s_2 extends WorkManagerImpl {
    public final Configuration I;
    public final WorkDatabase J;
    public final List<Scheduler> L;

    public s_2(Context context, Configuration configuration, TaskExecutor executor, WorkDatabase database,
            List<Scheduler> schedulers, Processor processor, Trackers trackers) {
        // Java requires the super call first, so the three fields are still unset while the
        // superclass constructor runs.
        super(context, configuration, executor, database, schedulers, processor, trackers);
        this.I = configuration;
        this.J = database;
        this.L = schedulers;
    }
}
