/*
 * Callback that receives a CITSPriorityManager.Priority result together with a Continuation and
 * returns Object.
 */
package landeto.cits.sdk.core.interfaces;

import landeto.cits.sdk.core.manager.CITSPriorityManager;

import kotlin.coroutines.Continuation;
import ndrive.UnitValue;

public interface PriorityResultListener {

    Object onPriorityResult(CITSPriorityManager.Priority priority, Continuation<? super UnitValue> continuation);
}
