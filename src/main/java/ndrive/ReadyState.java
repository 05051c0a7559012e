/*
 * A state that reports whether it is ready; TaggedOperations tag 10 passes the ones that are not.
 */
package ndrive;

public interface ReadyState {
    boolean isReady();
}
