/*
 * Abstract holder typed by an ApiResult subtype, with a nested no-argument completion callback.
 */
package ndrive;

public abstract class ResultHolder<R extends ApiResult> {

    public static interface Callback {
        public void onComplete();
    }
}
