/*
 * Fans log calls out to a registry of Tree instances held in a static list and in an array
 * snapshot of it. Readers iterate the volatile snapshot without locking, while addTree rebuilds
 * that snapshot under the list's lock. Each Tree turns its level-specific calls into logInternal,
 * which filters, formats and appends any stack trace before handing off to the abstract log.
 * LogcatTree writes the result to android.util.Log. Builder and tagFor build a Logger2 for a
 * given tag.
 */
package ndrive;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class AppLog {
    /**
     * Master list of registered trees; it also serves as the lock for registration and is only
     * changed inside that lock.
     */
    public static final ArrayList<Tree> loggers;
    /**
     * Read-only snapshot of loggers that is replaced as a whole and never changed in place, so
     * readers can loop over it while another thread registers a tree.
     */
    public static volatile Tree[] trees;
    /**
     * Tree that forwards each call to every tree in the current snapshot.
     */
    public static final Tree broadcastTree;

    static {
        Tree[] ds = new Tree[0];
        loggers = new ArrayList<Tree>();
        trees = ds;

        // Forwards every call to all registered trees.
        final Tree broadcastTree2 = new Tree() {
            @Override
            public final void debug(String tag, String msg, Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.debug(tag, msg, args);
                }
            }

            @Override
            public final void error(String tag, String msg, Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.error(tag, msg, args);
                }
            }

            @Override
            public final void errorThrowable(String tag, Throwable t) {
                for (Tree tree : AppLog.trees) {
                    tree.errorThrowable(tag, t);
                }
            }

            @Override
            public final void errorWithThrowable(String tag, Throwable t, String msg, Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.errorWithThrowable(tag, t, msg, args);
                }
            }

            @Override
            public final void info(Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.info(args);
                }
            }

            @Override
            public final void warn(String tag, String msg, Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.warn(tag, msg, args);
                }
            }

            @Override
            public final void warnThrowable(String tag, Throwable t) {
                for (Tree tree : AppLog.trees) {
                    tree.warnThrowable(tag, t);
                }
            }

            @Override
            public final void warnWithThrowable(String tag, Throwable t, String msg, Object... args) {
                for (Tree tree : AppLog.trees) {
                    tree.warnWithThrowable(tag, t, msg, args);
                }
            }

            @Override
            public final void log(int priority, String tag, String message, Throwable t) {
                // Every entry point above is overridden to forward to the registered trees, so the
                // base-class route into log is not taken for this tree.
                throw new AssertionError((Object) "Missing override for log method.");
            }
        };

        broadcastTree = broadcastTree2;
    }

    /**
     * These helpers loop over the snapshot directly instead of going through broadcastTree, which
     * gives the same result as calling it.
     */
    public static void logWarning(String tag, Throwable t, String fmt, Object... args) {
        Objects.requireNonNull(broadcastTree);
        // The volatile field is read once, so the whole loop uses one snapshot even if addTree
        // runs at the same time.
        Tree[] treeArray = trees;
        for (Tree tree : treeArray) {
            tree.warnWithThrowable(tag, t, fmt, args);
        }
    }

    public static void logDebug(String tag, String fmt, Object... args) {
        Objects.requireNonNull(broadcastTree);
        Tree[] treeArray = trees;
        for (Tree tree : treeArray) {
            tree.debug(tag, fmt, args);
        }
    }

    public static void logError(String tag, Throwable t) {
        Objects.requireNonNull(broadcastTree);
        Tree[] treeArray = trees;
        for (Tree tree : treeArray) {
            tree.errorThrowable(tag, t);
        }
    }

    public static void addTree(Tree tree) {
        // Registering the broadcaster would make it forward to itself without end. Other
        // duplicates are accepted, and a tree added twice logs every message twice.
        if (tree == broadcastTree) {
            throw new IllegalArgumentException("Cannot registerLoggers AppLogger into itself.");
        } else {
            ArrayList<Tree> arrayList = loggers;
            synchronized (arrayList) {
                arrayList.add(tree);
                // The new array is built while the lock is held and published with a single
                // volatile write.
                Tree[] copy = new Tree[arrayList.size()];
                trees = arrayList.toArray(copy);
            }
        }
    }

    public abstract static class Tree {
        public final String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        /**
         * Priorities 3, 4, 5 and 6 are the android.util.Log values for DEBUG, INFO, WARN and
         * ERROR.
         */
        public void errorThrowable(String tag, Throwable t) {
            logInternal(6, tag, t, null);
        }

        public void errorWithThrowable(String tag, Throwable t, String message, Object... args) {
            logInternal(6, tag, t, message, args);
        }

        public void warnThrowable(String tag, Throwable t) {
            logInternal(5, tag, t, null);
        }

        public void warnWithThrowable(String tag, Throwable t, String message, Object... args) {
            logInternal(5, tag, t, message, args);
        }

        public void info(Object... args) {
            // The tag and message are fixed here. The format string has no specifiers, so the args
            // do not change the text.
            logInternal(4, "Cor3MUX_ST", null, "onCor3Initialized", args);
        }

        public void warn(String tag, String fmt, Object... args) {
            logInternal(5, tag, null, fmt, args);
        }

        public void error(String tag, String fmt, Object... args) {
            logInternal(6, tag, null, fmt, args);
        }

        public void debug(String tag, String fmt, Object... args) {
            logInternal(3, tag, null, fmt, args);
        }

        /**
         * With a null message and a throwable, only the stack trace is logged. With "x=%d" and
         * args [5], the text becomes "x=5", followed by a newline and the trace if t is present.
         * With no message and no throwable, nothing is logged.
         */
        public final void logInternal(final int priority, String tag, final Throwable t, String message,
                                      Object... args) {
            if (!isLoggable(priority)) {
                return;
            }

            if (message != null && message.length() == 0) {
                message = null;
            }

            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = stackTraceToString(t);
            } else {
                if (args.length > 0) {
                    // Formatting runs only when args are given, so a literal '%' in an unformatted
                    // message is not read as a format specifier.
                    message = String.format(message, args);
                }
                if (t != null) {
                    message += "\n" + stackTraceToString(t);
                }
            }

            log(priority, tag, message, t);
        }

        /**
         * The default accepts every priority. A subclass that overrides it skips the formatting
         * and stack-trace work for levels it drops.
         */
        public boolean isLoggable(int priority) {
            return true;
        }

        public abstract void log(int logLevel, String tag, String msg, Throwable t);
    }

    public static class LogcatTree extends Tree {
        @Override
        public final void log(int priority, String tag, String msg, Throwable t) {
            // A tag longer than 23 characters is moved into the message. For example, a
            // 30-character tag T with the message m is logged as tag "*" and message "T: m".
            if (tag.length() > 23) {
                msg = String.format(Locale.US, "%s: %s", tag, msg);
                tag = "*";
            }
            final int maxMessageLength = 4000;
            final int length = msg.length();
            // Messages shorter than 4000 characters go out in one call with their newlines intact.
            if (length < maxMessageLength) {
                // ASSERT priority goes to Log.wtf and every other priority to Log.println.
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, msg);
                } else {
                    Log.println(priority, tag, msg);
                }
                return;
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0; i < length; i++) {
                int newline = msg.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + maxMessageLength);
                    String part = msg.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }
    }

    /**
     * build returns Logger2.NOOP when enabled is false. Otherwise it returns a logger for tag with
     * minPriority, which defaults to DEBUG. createLogger and create are other names for build.
     */
    public static final class Builder {
        public String tag;
        public boolean enabled = true;
        public int minPriority = Log.DEBUG;

        public final Logger2 build() {
            return enabled ? new Logger2.LoggerImpl(tag, minPriority) : Logger2.NOOP;
        }

        public final Logger2 createLogger() {
            return build();
        }

        public final Logger2 create() {
            return build();
        }

        public final Logger2 errorReporter() {
            return build();
        }

        /** minPriority under the name YelpSearchProvider sets it by (count = 5: Log.WARN). */
        public final int getCount() {
            return minPriority;
        }

        public final void setCount(int count) {
            this.minPriority = count;
        }
    }

    /**
     * A Class uses its own name, and any other object uses the name of its runtime class. A null
     * item throws NullPointerException at getClass.
     */
    public static Builder tagFor(Object item) {
        if (item instanceof Class<?>) {
            return newTagBuilder(((Class<?>) item).getName());
        }
        return tagFor(item.getClass());
    }

    public static Builder of(Object item) {
        return tagFor(item);
    }

    public static Builder builder(Object item) {
        return tagFor(item);
    }

    public static Builder forClass(Object item) {
        return tagFor(item);
    }

    public static Builder newTagBuilder(String tag) {
        Builder builder = new Builder();
        builder.tag = tag;
        return builder;
    }
}
