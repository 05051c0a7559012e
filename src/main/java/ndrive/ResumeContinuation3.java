/*
 * Continuation for AddressResolver.hasAddresses: it saves the resumed value in result, flags
 * label, and calls hasAddresses again with itself, so that call sees its saved state.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends SuspendContinuation14 {

    public Object result;
    public int label;
    public final AddressResolver resolver;

    public ResumeContinuation3(AddressResolver resolver, Continuation continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspend function knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.hasAddresses(null, this);
    }
}
