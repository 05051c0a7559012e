/*
 * Something running that can be stopped with cancel; a subscription's handle is one (cancel
 * unsubscribes it).
 */
package ndrive;

public interface TaskHandle {
    void cancel();
}
