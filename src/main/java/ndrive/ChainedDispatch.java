/*
 * A singly linked chain of dispatch steps. Each node clears its flag, hands its task to its
 * dispatcher and then recurses into next, so tasks are dispatched from the head of the list
 * onward. Every node is fixed at construction, and each node adds one stack frame while the chain
 * runs.
 */
package ndrive;

public final class ChainedDispatch
{
    public final TaskDispatcher vd;
    public final BooleanFlag scope;
    public final DispatchTask runnable;
    public final ChainedDispatch next;
    
    public final void dispatchChain() {
        final TaskDispatcher vd = this.vd;
        final BooleanFlag scope = this.scope;
        final DispatchTask runnable = this.runnable;
        final ChainedDispatch next = this.next;
        // The flag is cleared before dispatch, so code that reads it while the task runs sees
        // false.
        scope.value = false;
        vd.dispatch(runnable);
        // A null next ends the chain; a chain that links back to itself would never end.
        if (next != null) {
            next.dispatchChain();
        }
    }
    
    public ChainedDispatch(final TaskDispatcher vd, final BooleanFlag scope, final DispatchTask runnable, final ChainedDispatch next) {
        this.vd = vd;
        this.scope = scope;
        this.runnable = runnable;
        this.next = next;
    }
}
