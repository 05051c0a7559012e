/*
 * Holder of Base, the superclass of MainHandlerBase; no caller uses a member of it.
 */
package ndrive;

public final class ExecutorSupport {

    private ExecutorSupport() {
    }

    public abstract static class Base {
    }
}
