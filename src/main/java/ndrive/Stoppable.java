/*
 * Declares stop() alongside isStopped(), a boolean query of the stopped state.
 */
package ndrive;

public interface Stoppable {

    boolean isStopped();

    void stop();

}
