/*
 * Action that adds the entry's record increment to a shared atomic total each time it is called.
 * getAndAdd lets concurrent calls add without losing updates.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

public final class AddCounterAction implements Action2 {

    public final AtomicLong total;
    public final CounterEntry entry;

    public AddCounterAction(AtomicLong total, CounterEntry entry) {
        this.total = total;
        this.entry = entry;
    }

    @Override
    public final void call() {
        this.total.getAndAdd(this.entry.record.increment);
    }
}
