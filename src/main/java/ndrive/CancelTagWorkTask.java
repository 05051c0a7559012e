/*
 * Cancels every work item carrying a tag inside one database transaction, then prunes through the
 * manager if the flag is set.
 */
package ndrive;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;

public final class CancelTagWorkTask extends CancelWorkTask {
    public final WorkManagerController manager;
    public final String tag;
    public final boolean pruneAfter;

    @Override
    public final void run() {
        WorkDatabase database = this.manager.database;
        // If any cancel throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the cancellations made so far.
        database.beginTransaction();
        try {
            WorkSpecDao workDao = database.workSpecDao();
            String tag = this.tag;
            for (String id : (ArrayList<String>) (ArrayList) workDao.getUnfinishedWorkWithTag(tag)) {
                cancel(this.manager, id);
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Pruning runs only after the transaction has closed; this constructor sets the flag to
        // false.
        if (this.pruneAfter) {
            prune(this.manager);
        }

    }

    public CancelTagWorkTask(WorkManagerController manager, String tag) {
        super();
        this.manager = manager;
        this.tag = tag;
        this.pruneAfter = false;
    }
}
