/*
 * Only the callback ActionHandler implements is here: the test whether a warning is to be shown for
 * a (previous, current) pair of items (the warning screen's filter). AsyncRequestRunner, an ads SDK
 * copy left out of the build, names an unrelated pending call by the same outer name.
 */
package ndrive;

public interface PendingCall {
    interface Callback {
        boolean shouldShowWarning(Object param);
    }
}
