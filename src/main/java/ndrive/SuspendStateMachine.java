/*
 * Suspended state for SettingsSerializer.buildDialerOffers. Its fields keep the collector,
 * iterator, current entry and values across suspension. invokeSuspend stores the result, sets the
 * sign bit of state and re-enters that method with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class SuspendStateMachine extends ContinuationBase {

    public DataCollector collector;
    public Object result;
    public int state;
    public DataValue previous;
    public DataValue next;
    public DataFlow flow;
    public Iterator iterator;
    public DataEntry current;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state = state | 0x80000000;
        return SettingsSerializer.buildDialerOffers(null, null, this);
    }

    public SuspendStateMachine(Continuation resumable) {
        super(resumable);
    }
}
