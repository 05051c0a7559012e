/*
 * Mapper whose type field picks one of two functions over the emitted value, with first, second
 * and third cast per branch as captured arguments. Type 0 wraps an AppInfo in a CombinedOffer and
 * keeps the previous offer's details when one exists. Any other type returns the captured
 * Observable2 with an ObservableTask for the callback attached through doOnEvents.
 */
package ndrive;

import java.util.Objects;

public final class ResultMapper2 implements Mapper {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultMapper2(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 target;
        int i = this.type;
        if (i == 0) {
            OfferLoader offerLoader = (OfferLoader) this.first;
            Long l = (Long) this.second;
            CombinedOffer previous = (CombinedOffer) this.third;
            AppInfo appInfo = (AppInfo) obj;
            Logger2 logger2 = offerLoader.logger;
            l.longValue();
            Objects.requireNonNull(logger2);
            if (previous == null) {
                return new CombinedOffer(appInfo, null);
            }
            return new CombinedOffer(appInfo, previous.details);
        } else {
            Observable2 source = (Observable2) this.first;
            TaskQueue taskQueue = (TaskQueue) this.second;
            TaskCallback callback = (TaskCallback) this.third;
            UnitValue unitValue = (UnitValue) obj;
            // observeOn is added only when the caller is not already on the task queue's thread;
            // on that thread the source is used directly.
            if (taskQueue.thread != Thread.currentThread()) {
                target = source.observeOn(taskQueue.scheduler);
            } else {
                target = source;
            }
            ObservableTask task = new ObservableTask(callback);
            // The task goes in the third handler slot, and the first two get the shared no-op
            // consumer.
            FunctionUtils.NoOpConsumer noOp = FunctionUtils.NO_OP;
            return target.doOnEach(noOp, noOp, task);
        }
    }
}
