/*
 * A running piece of work (a subscription) that can be stopped with cancel.
 */
package ndrive;

public interface Cancelable {
    public void cancel();

    public boolean isCancelled();
}
