/*
 * Something holding the app's error reporter, as ViewUpdateConsumer's kind 10 hands each failure
 * to it (as not fatal) through an ErrorHandler bound to the holder. No caller builds that kind;
 * only these members are read.
 */
package ndrive;

public abstract class ErrorReporterHost {
    public ConnectivityListener errorReporter;

    public static final class ErrorHandler {
        public final ErrorReporterHost owner;

        public ErrorHandler(ErrorReporterHost owner) {
            this.owner = owner;
        }
    }
}
