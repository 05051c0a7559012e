/*
 * Check an observer runs in onSubscribe before taking the handle it is given: the handle must be
 * non-null and the first one, or it is refused.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

public final class HandleChecks {

    private HandleChecks() {
    }

    /**
     * True when next may be stored: current is still null and next is not. A second handle is
     * disposed at once and the protocol violation is reported to the global handler.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
