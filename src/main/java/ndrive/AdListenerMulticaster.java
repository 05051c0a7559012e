/*
 * Fans each task event (submitted, started, failed, completed) out to every registered listener
 * through forEachListener, wrapping the future, and for failures the Throwable, in a per-event
 * callback object.
 */
package ndrive;

import java.util.Set;

public final class AdListenerMulticaster extends AbstractSetPresenter<AdEventListener> implements ProgressListener2<TaskStage> {
	public AdListenerMulticaster(final Set<ListWrapper<AdEventListener>> set) {
		super(set);
	}

	@Override
	public final void onSubmitted(final WrappedFuture<TaskStage, ?> o) {
		this.dispatch(new CallbackAdapter2(o, 3));
	}

	@Override
	public final void onStarted(final WrappedFuture<TaskStage, ?> o) {
		this.dispatch(new StartCallback(o, 8));
	}

	@Override
	public final void onFailed(final WrappedFuture<TaskStage, ?> o, final Throwable t) {
		this.dispatch(new DeferredTask(o, t));
	}

	@Override
	public final void onCompleted(final WrappedFuture<TaskStage, ?> o) {
		this.dispatch(new CompletionCallback(o, 6));
	}
}
