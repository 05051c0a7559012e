/*
 * The ads log under the name AdEventForwarder reports failed remote calls by: error is
 * AdsUtil.logException (the "#007 Could not call remote method." warnings the other ad callbacks
 * log there too).
 */
package ndrive;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable throwable) {
        AdsUtil.logException(message, throwable);
    }
}
