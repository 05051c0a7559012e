/*
 * Stand-in for the Google Mobile Ads SDK's internal registry of shared services (copied into
 * ndrive under this name as well as AdServices), not served here; ads are off in this app. Only
 * the clock and the error reporter MapHelper's event and error helpers use: the clock is the
 * system clock, and reports are dropped.
 */
package ndrive;

public final class App {

    public static final App INSTANCE = new App();

    /** The SDK's error reporter; no report leaves the app here. */
    public static final class Reporter {
        public void report(Throwable throwable, String where) {
        }
    }

    public final Clock clock = System::currentTimeMillis;

    public final Reporter logger = new Reporter();

    private App() {
    }
}
