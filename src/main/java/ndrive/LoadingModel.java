/*
 * Loading model of a screen; FunctionDispatcher's loaded check compares its state with LOADING.
 */
package ndrive;

public final class LoadingModel {
    private LoadingModel() {
    }

    public enum State {
        LOADING,
        LOADED
    }
}
