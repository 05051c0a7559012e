/*
 * Abstract holder typed by a play-services Result subtype, with a nested no-argument completion
 * callback.
 */
package ndrive;

import com.google.android.gms.common.api.Result;

public abstract class ResultHolder<R extends Result> {
    /** The result held (SwitchFunction kind 11 reads it). */
    public R value;

    public static interface Callback {
        public void onComplete();
    }
}
