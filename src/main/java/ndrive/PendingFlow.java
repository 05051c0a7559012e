/*
 * Flow saved in SuspendInvokeContinuation across a suspension of ItemSyncManager.dispatchResult;
 * no caller uses a member of it.
 */
package ndrive;

public interface PendingFlow {
}
