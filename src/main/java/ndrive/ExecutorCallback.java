/*
 * Callback kept beside an Executor in an ExecutorConfig; no caller invokes it yet.
 */
package ndrive;

public interface ExecutorCallback {
}
