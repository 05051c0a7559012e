/*
 * Runs one session step whose path depends on whether the shared state is still active. While
 * active, a missing client completes the state at once. A present client has its work moved to the
 * io scheduler and is subscribed with a destroy callback bound to the listener and state. When
 * inactive, a session task for the state is started on the computation scheduler instead.
 */
package ndrive;

public final class SessionRunnable implements Action {
    public final SessionState state;
    public final RequestContext client;
    public final TaskQueue listener;

    @Override
    public final void run() {
        SessionState state = this.state;
        RequestContext client = this.client;
        TaskQueue listener = this.listener;
        if (state.active.get()) {
            if (client == null) {
                state.complete();
            } else {
                String tag = LogTag.TAG;
                RequestContext scheduled = client.runOn(AppSchedulers.io);
                DestroyRunnable destroyRunnable = new DestroyRunnable(listener, state, 1);
                scheduled.subscribe(destroyRunnable); // guess: the wrapper was RxJava's Action adapter
            }
        } else {
            SessionTask sessionTask = new SessionTask(state, 1);
            RequestContext.fromAction(sessionTask).runOn(AppSchedulers.computation).start();
        }
    }

    public SessionRunnable(SessionState state, RequestContext client, TaskQueue listener) {
        this.state = state;
        this.client = client;
        this.listener = listener;
    }
}
