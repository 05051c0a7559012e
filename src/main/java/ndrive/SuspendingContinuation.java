/*
 * Holds the state that SettingsSerializer.buildDisplaySettings keeps between suspension points. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls that function
 * again with this object.
 */
package ndrive;

public final class SuspendingContinuation extends SuspendContinuation14 {

    public Object value;

    public CacheKey3 flow;

    public FlowValue first;
    public FlowValue second;
    public FlowValue third;

    public int label;

    public Object result;

    public SuspendingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SettingsSerializer.buildDisplaySettings(null, null, this);
    }

}
