/*
 * The single result of source, handed to onSuccess before it is emitted (a doOnSuccess of the
 * single-value Flowable). MultiStepMapper's WDW dismissal check emits TRUE through it after the
 * consumer has shown a WDW dialog (MultiDispatcher kind 6, DismissHandler kind 1: consumers, whose
 * Mapper side has another meaning).
 */
package ndrive;

public final class SwitchFlowable<T> extends Flowable<T> {
    public SwitchFlowable(Flowable<T> source, Consumer<? super T> onSuccess) {
        super(source.doOnSuccess(onSuccess).onSubscribe);
    }
}
