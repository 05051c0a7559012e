/*
 * Continues StartupFlowController's step chain after one step has given its Boolean (kind 1): a
 * step that answers true ends the chain with true, otherwise the remaining steps run next, and the
 * chain of an empty remainder answers false.
 */
package ndrive;

import com.sysator.common.services.startup.StartupFlowController;

import java.util.List;

public final class StepChain implements Mapper<Boolean, Flowable<Boolean>> {
    public final StartupFlowController controller;
    public final List<StartupStep> remaining;
    public final int kind;

    public StepChain(StartupFlowController controller, List<StartupStep> remaining, int kind) {
        this.controller = controller;
        this.remaining = remaining;
        this.kind = kind;
    }

    @Override
    public final Flowable<Boolean> apply(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            return Flowable.just(Boolean.TRUE);
        }
        return controller.runSteps(remaining);
    }
}
