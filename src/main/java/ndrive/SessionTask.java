/*
 * The session task SessionRunnable starts for a step that is no longer active: it completes the
 * step's state, on whatever scheduler it is run on. guess: the kind selects this one job (1 is the
 * only kind used); ending a stopped step by completing it is the plainest reading of its name.
 */
package ndrive;

public final class SessionTask implements Action {
    public final SessionState state;
    public final int kind;

    public SessionTask(SessionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        state.complete();
    }
}
