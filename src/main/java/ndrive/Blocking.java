/*
 * The deep-link resolver's blocking reads: the value of a finished AsyncResult, or of an RxJava
 * Single waited for on the calling thread; a failed one gives null (no such place, nothing found).
 */
package ndrive;

public final class Blocking {

    private Blocking() {
    }

    public static <T> T get(AsyncResult<T> result) {
        return result.error == null ? result.value : null;
    }

    public static <T> T get(io.reactivex.rxjava3.core.Single<T> single) {
        try {
            return single.blockingGet();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
