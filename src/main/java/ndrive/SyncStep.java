/*
 * Step saved in SuspendContinuationB across a suspension of ItemSyncManager.handleRequest; no
 * caller uses a member of it.
 */
package ndrive;

public interface SyncStep {
}
