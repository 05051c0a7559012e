/*
 * AutoValue value type describing a sync job: owner, records, retry count, key, policy, and start
 * and end times; its implementation is generated.
 */
package ndrive;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SyncJobConfig {
   public abstract OwnerInfo getOwner();

   public abstract List<SyncRecord> getRecords();

   public abstract Integer getRetryCount();

   public abstract String getKey();

   public abstract SyncPolicy getPolicy();

   public abstract long getStartTime();

   public abstract long getEndTime();
}
