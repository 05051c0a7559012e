/*
 * Immutable holder that carries one SessionStore2 reference in a final field.
 */
package ndrive;

public final class TaskHolder {

    public final SessionStore2 task;

    public TaskHolder(SessionStore2 sessionStore2) {
        this.task = sessionStore2;
    }
}
