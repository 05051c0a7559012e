/*
 * Callback handed one result object (StatusObserver receives a Status through it).
 */
package ndrive;

public interface ResultHandler {
    void handle(Object result);
}
