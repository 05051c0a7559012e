/*
 * Runs the action on subscription and completes after it returns, or fails with what it threw.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public class ActionCompletable extends RequestContext {
    public final Action action;

    public ActionCompletable(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        RequestContext.fromAction(action).subscribe(observer);
    }
}
