/*
 * The boot controller state MultiTaskHandler kind 9 reads: the boot step (done yet? run it), the
 * boot config (is the step required?) and the controller's disposables. Only those members.
 */
package ndrive;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BootSequence {
    public BootStep bootStep;
    public BootConfig bootConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public interface BootStep {
        boolean isDone();

        Flowable<?> run();
    }

    public interface BootConfig {
        boolean isRequired();
    }
}
