/*
 * Logging interface with error and warning methods, each in a message form, a throwable form and a
 * combined form. It also provides a no-op instance and a tag-based implementation. LoggerImpl logs
 * errors only when its priority is 6 or lower, and warnings only when it is 5 or lower. Message
 * methods hand the tag and arguments to every tree in AppLog.trees.
 */
package ndrive;

import java.util.Objects;

public interface Logger2 {
    // AppLog.builder under the name CitsEventController starts its logger by.
    static AppLog.Builder builder(Object item) {
        return AppLog.builder(item);
    }

    // Logs a failure as an error.
    default void report(Throwable th) {
        errorThrowable(th);
    }

    default void error(Throwable th) {
        errorThrowable(th);
    }

    // Logs a failure as an error, under the name the favorites repository's start-up hands it by.
    default void emit(Throwable th) {
        errorThrowable(th);
    }

    /**
     * Every method returns without doing anything, whatever arguments it receives.
     */
    public static final Logger2 NOOP = new Logger2() {
        @Override
        public final void error(String str, Object... objArr) {
        }

        @Override
        public final void warn(String str, Object... objArr) {
        }

        @Override
        public final void errorThrowable(Throwable th) {
        }

        @Override
        public final void errorWithThrowable(Throwable th, String str, Object... objArr) {
        }

        @Override
        public final void warnThrowable(Throwable th) {
        }

        @Override
        public final void warnWithThrowable(Throwable th, String str, Object... objArr) {
        }

        @Override
        public final void debug(String str, Object... objArr) {
        }

        @Override
        public final void verbose(String str, Object... objArr) {
        }
    };

    void error(String str, Object... objArr);

    void errorThrowable(Throwable th);

    void errorWithThrowable(Throwable th, String str, Object... objArr);

    void warn(String str, Object... objArr);

    void warnThrowable(Throwable th);

    void warnWithThrowable(Throwable th, String str, Object... objArr);

    void debug(String str, Object... objArr);

    void verbose(String str, Object... objArr);

    // Debug-level aliases under the short names some callers use; LoggerImpl also logs the throwable.
    default void d(Throwable th, String str, Object... objArr) {
        debug(str, objArr);
    }

    default void log(String str, Object... objArr) {
        debug(str, objArr);
    }

    /** errorWithThrowable under the name the JSON API's request task (CallableTask) logs a bad reply by. */
    default void logError(Throwable th, String str, Object... objArr) {
        errorWithThrowable(th, str, objArr);
    }

    // Warning-level alias under the name some callers use for a logged failure.
    default void logThrowable(Throwable th, String str, Object... objArr) {
        warnWithThrowable(th, str, objArr);
    }

    // Error-level alias under the name SwitchConsumer uses for a failure delivered to a logger.
    default void handleError(Throwable th) {
        errorThrowable(th);
    }

    // Error-level alias under the name DefaultReportScheduler's error handler (CallbackHandler2) calls.
    default void onError(Throwable th) {
        errorThrowable(th);
    }

    // Warn-level alias under the name the release check's error handler (LocationSettings) uses.
    default void w(Throwable th) {
        warnThrowable(th);
    }

    // Error-level alias with the throwable first, as LicenseManager calls it.
    default void error(Throwable th, String str, Object... objArr) {
        errorWithThrowable(th, str, objArr);
    }

    public static final class LoggerImpl implements Logger2 {
        public final String tag;
        /**
         * Lower values pass more checks: priority 5 logs both errors and warnings, 6 logs only
         * errors, and 7 or higher logs nothing.
         */
        public final int priority;

        public LoggerImpl(String str, int i) {
            this.tag = str;
            this.priority = i;
        }

        @Override
        public final void error(String str, Object... objArr) {
            if (this.priority <= 6) {
                String tag = this.tag;
                // Throws NullPointerException if AppLog.broadcastTree is unset, before any sink is reached.
                Objects.requireNonNull(AppLog.broadcastTree);
                AppLog.Tree[] sinks = AppLog.trees;
                // Sinks are called in array order, and an empty array means the message goes
                // nowhere.
                for (AppLog.Tree sink : sinks) {
                    sink.error(tag, str, objArr);
                }
            }
        }

        @Override
        public final void warn(String str, Object... objArr) {
            if (this.priority <= 5) {
                String tag = this.tag;
                Objects.requireNonNull(AppLog.broadcastTree);
                AppLog.Tree[] sinks = AppLog.trees;
                for (AppLog.Tree sink : sinks) {
                    sink.warn(tag, str, objArr);
                }
            }
        }

        @Override
        public final void errorWithThrowable(Throwable th, String str, Object... objArr) {
            if (this.priority <= 6) {
                String tag = this.tag;
                Objects.requireNonNull(AppLog.broadcastTree);
                AppLog.Tree[] sinks = AppLog.trees;
                for (AppLog.Tree sink : sinks) {
                    sink.errorWithThrowable(tag, th, str, objArr);
                }
            }
        }

        @Override
        public final void warnThrowable(Throwable th) {
            if (this.priority <= 5) {
                String tag = this.tag;
                Objects.requireNonNull(AppLog.broadcastTree);
                AppLog.Tree[] sinks = AppLog.trees;
                for (AppLog.Tree sink : sinks) {
                    sink.warnThrowable(tag, th);
                }
            }
        }

        /**
         * Unlike the message methods, this method and warnWithThrowable delegate to
         * AppLog.reportError and AppLog.reportWarning instead of looping over the sinks here.
         */
        @Override
        public final void errorThrowable(Throwable th) {
            if (this.priority <= 6) {
                AppLog.logError(this.tag, th);
            }
        }

        @Override
        public final void warnWithThrowable(Throwable th, String str, Object... objArr) {
            if (this.priority <= 5) {
                AppLog.logWarning(this.tag, th, str, objArr);
            }
        }

        /** Debug messages pass at priority 3 or lower, verbose ones only at 2 or lower. */
        @Override
        public final void debug(String str, Object... objArr) {
            if (this.priority <= 3) {
                AppLog.logDebug(this.tag, str, objArr);
            }
        }

        @Override
        public final void verbose(String str, Object... objArr) {
            if (this.priority <= 2) {
                for (AppLog.Tree tree : AppLog.trees) {
                    tree.logInternal(2, this.tag, null, str, objArr);
                }
            }
        }

        @Override
        public final void d(Throwable th, String str, Object... objArr) {
            if (this.priority <= 3) {
                for (AppLog.Tree tree : AppLog.trees) {
                    tree.logInternal(3, this.tag, th, str, objArr);
                }
            }
        }
    }
}
