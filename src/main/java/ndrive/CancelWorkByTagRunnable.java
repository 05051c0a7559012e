/*
 * Looks up the ids stored under one tag and passes each, with the manager, to a, all between the
 * database's c and j calls. n is reached only if every call returns, the finally block makes j run
 * even on failure, and b runs with the manager afterward.
 */
package ndrive;

import androidx.work.impl.WorkDatabase;

public final class CancelWorkByTagRunnable extends s50 {
    public final k85 manager;
    public final String tag;

    public CancelWorkByTagRunnable(k85 manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public final void c() {
        WorkDatabase workDatabase = this.manager.c;
        workDatabase.beginTransaction();
        try {
            for (String id : workDatabase.workSpecDao().getUnfinishedWorkWithTag(this.tag)) {
                a(this.manager, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        b(this.manager);
    }
}
