/*
 * A child search fragment that tells its parent search screen whether it is still loading, so the
 * parent can merge the loading flags of all its children into one.
 */
package ndrive;

public interface LoadingSource {
    /** Emits true while this child's search runs and false once its results are in. */
    Observable<Boolean> observeLoading();
}
