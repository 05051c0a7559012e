/*
 * Holds the saved state of a suspended loadAlarmRecord call and re-enters that static method on
 * this object when resumed.
 */
package ndrive;

import kotlin.coroutines.Continuation;

/** Continuation state for {@link SettingsSerializer#loadAlarmRecord}. */
public final class SuspendResultHolder extends SuspendContinuation14 {

  public SuspendingSource flow;

  public Object result;
  public int label;

  public SuspendResultHolder(Continuation arg1) {
    super(arg1);
  }

  @Override
  public final Object invokeSuspend(Object arg1) {
    this.result = arg1;
    // Sets the top bit of label after storing the resume value, then calls loadAlarmRecord again
    // with null arguments and this continuation.
    this.label |= 0x80000000;
    return SettingsSerializer.loadAlarmRecord(null, null, this);
  }
}
