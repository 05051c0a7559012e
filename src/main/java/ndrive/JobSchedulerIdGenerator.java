/*
 * Hands out job ids from a counter stored under next_job_scheduler_id in the WorkDatabase
 * key-value table. nextIdFor reads the counter and writes its successor between database.c() and
 * database.j(). nextJobSchedulerId keeps the value only when it lies in 0..i.
 */
package ndrive;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public final class JobSchedulerIdGenerator {
    public final WorkDatabase database;

    public JobSchedulerIdGenerator(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }

    /**
     * The class-level lock serializes calls across all instances. For example, with 5 stored and
     * i=3, nextIdFor returns 5 and stores 6; since 5>3, the counter is reset to 1 and 0 is
     * returned.
     */
    public final int nextJobSchedulerId(int i) {
        synchronized (JobSchedulerIdGenerator.class) {
            int nextIdFor = nextIdFor("next_job_scheduler_id");
            if (nextIdFor >= 0) {
                if (nextIdFor <= i) {
                    return nextIdFor;
                }
            }
            this.database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1));
            return 0;
        }
    }

    // Returns the stored id for the key and stores its successor, wrapping to 0 after Integer.MAX_VALUE.
    public final int nextIdFor(String str) {
        this.database.beginTransaction();
        try {
            Long storedValue = this.database.preferenceDao().getLongValue(str);
            // A missing key counts as 0, so the first call ever returns 0 and stores 1.
            int intValue = storedValue != null ? storedValue.intValue() : 0;
            this.database.preferenceDao().insertPreference(new Preference(str, intValue == Integer.MAX_VALUE ? 0 : intValue + 1));
            this.database.setTransactionSuccessful();
            return intValue;
        } finally {
            this.database.endTransaction();
        }
    }
}
