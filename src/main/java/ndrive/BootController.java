/*
 * Declares the app boot sequence: initialization with the Application, a start call, a readiness
 * check and a stream of BootResult values.
 */
package ndrive;

import com.sysator.app.Application;
import com.sysator.oimapas.R;

public interface BootController {

    enum BootError {
        FATAL_ERROR,
        COR3_INITIALIZE_ERROR,
        UNABLE_TO_LOAD_BASE_MAPS,
        UNABLE_TO_LOAD_FONTS,
        UNABLE_TO_CREATE_MAP,
        UNABLE_TO_LOAD_LIBRARIES,
        EXTERNAL_STORAGE_UNAVAILABLE
    }

    /**
     * A success result has no error and message id 0. Every failure carries its BootError and the
     * same generic boot error string resource, so callers must tell failures apart by error, not
     * by message.
     */
    public static final class BootResult {
        public final BootError error;
        public final int messageResId;
        public final boolean success;

        public BootResult() {
            this.success = true;
            this.messageResId = 0;
            this.error = null;
        }

        public BootResult(BootError bootError) {
            this.success = false;
            this.messageResId = R.string.boot_error_msg;
            this.error = bootError;
        }
    }

    Flowable<BootResult> getState();

    void initialize(Application application);

    boolean isReady();

    void start();
}
