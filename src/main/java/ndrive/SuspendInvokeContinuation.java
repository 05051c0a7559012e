/*
 * Holds the saved locals and label of a suspended dispatchResult call and re-enters that method on
 * this object when resumed.
 */
package ndrive;

import kotlin.coroutines.Continuation;

/** Continuation state for {@link ItemSyncManager#dispatchResult}. */
public final class SuspendInvokeContinuation extends SuspendContinuation14 {

  public Object result;

  public PendingFlow flow;

  public Object value;

  public int label;

  public final ItemSyncManager owner;

  public SuspendInvokeContinuation(ItemSyncManager arg1, Continuation arg2) {
    super(arg2);
    this.owner = arg1;
  }

  @Override
  public final Object invokeSuspend(Object arg1) {
    this.value = arg1;
    // Stores the resume value, sets the top bit of label, and calls dispatchResult again with this
    // object as its continuation.
    this.label |= 0x80000000;
    return this.owner.dispatchResult(null, this);
  }
}
