/*
 * The result handler a request starts with before one is set: it drops the result.
 */
package ndrive;

public enum NoOpResultHandler implements ResultHandler {
    INSTANCE;

    @Override
    public void handle(Object result) {
    }
}
