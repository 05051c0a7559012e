/*
 * Flow that collects its upstream through one of two wrapping collectors chosen by branch: 0
 * selects FilteringCollector2, and any other value selects FlowCollectorWrapper.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class DualBranchFlow implements Flow {
    public final int branch;
    public final Flow upstream;

    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        Object flatCollect;
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (branch) {
            case 0:
                flatCollect = this.upstream.collect(new FilteringCollector2(emitter), continuation);
                break;
            default:
                flatCollect = this.upstream.collect(new FlowCollectorWrapper(emitter), continuation);
                break;
        }
        // The suspended marker is returned unchanged so the caller can resume later. Any other
        // result means collection finished and is reported as Unit.
        return flatCollect == coroutineSuspended ? flatCollect : UnitValue.UNIT;
    }

    public DualBranchFlow(Flow flow, int i) {
        this.branch = i;
        this.upstream = flow;
    }
}
