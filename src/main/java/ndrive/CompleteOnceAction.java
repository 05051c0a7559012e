/*
 * Counts at most one completion per holder: the flag turns repeat calls into no-ops, and finish
 * runs only for the call that drops pending to zero.
 */
package ndrive;

public final class CompleteOnceAction implements Action2 {
    public final CompletionTracker.Holder holder;

    public CompleteOnceAction(CompletionTracker.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void call() {
        CompletionTracker.Holder holder = this.holder;
        if (holder.completed.compareAndSet(false, true) && holder.pending.decrementAndGet() == 0) {
            holder.finish();
        }
    }
}
