/*
 * A Mapper whose behaviour is chosen by kind; the three constructor objects are cast to the types
 * that branch needs. Kind 0 reads a string from a JSON config object, using either the production
 * or the staging name of a ConfigKey depending on the repository's prefs. Any other kind builds a
 * reactive pipeline for an ItemModel that reports start and finish to a TaskQueue. That pipeline
 * is merged with the item's state subject, mapped with ResultMapper2, and wrapped together with a
 * SessionRunnable in a CompletionWrapper.
 */
package ndrive;

import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.Objects;

import org.json.JSONObject;

public final class SwitchingFunction2 implements Mapper {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The argument types are not checked here. A mismatch with kind shows up only as a
     * ClassCastException inside apply.
     */
    public SwitchingFunction2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
            {
                RemoteConfigRepository repository = (RemoteConfigRepository) this.arg1;
                RemoteConfigRepository.ConfigKey key = (RemoteConfigRepository.ConfigKey) this.arg2;
                String defaultValue = (String) this.arg3;
                JSONObject json = (JSONObject) object;
                // When the prefs test passes, the production name is looked up; otherwise the
                // staging name is. In both cases a missing key yields defaultValue.
                if (repository.prefs.isSupported().evaluate()) {
                    String str = key.productionName;
                    return json.optString(str, defaultValue);
                } else {
                    String str = key.stagingName;
                    return json.optString(str, defaultValue);
                }
            }
            default: {
                TaskQueue taskQueue = (TaskQueue) this.arg1;
                Observable2 source = (Observable2) this.arg2;
                Callable3 callback = (Callable3) this.arg3;
                ItemModel item = (ItemModel) object;
                ItemSubscriber subscriber = new ItemSubscriber(item, 2);
                CallableSource<?> callableSource = new CallableSource<>(subscriber);
                // The item's callable source passes through q, v, x and w in that order.
                // StartAction and FinishAction both receive the same queue and item.
                Observable2 started = new ObservableWrapper<>(callableSource)
                        .q(UnitValue.UNIT)
                        .v()
                        .x(new StartAction(taskQueue, item))
                        .w(new FinishAction(taskQueue, item),
                                Functions.emptyConsumer(), Functions.EMPTY_ACTION);

                BehaviorSubject subject = item.stateSubject;
                // Throws NullPointerException if the item has no state subject, before the merge
                // is built.
                Objects.requireNonNull(subject);

                Observable2 other = new ObservableWrapper<>(subject).p();
                Objects.requireNonNull(other, "other is null");

                // Merges the started stream with the subject stream, then maps every element with
                // a ResultMapper2 built with kind 1.
                Observable2 merged = Observable2.merge(started, other)
                        .map(new ResultMapper2(source, taskQueue, item, 1));
                SessionRunnable onFinish = new SessionRunnable(item, callback, taskQueue);
                return new CompletionWrapper<>(merged, onFinish);
            }
        }
    }
}
