/*
 * Runnable that reads the target's canonical class name, queries the AdsServices clock and checks
 * whether verbose logging is enabled.
 */
package ndrive;

public final class ClassNameLogger implements Runnable {
    public final TrackedTask target;

    @Override
    public final void run() {
        String canonicalName = this.target.getClass().getCanonicalName();
        AdsServices.instance.clock.now();
        // String.valueOf keeps this working when getCanonicalName returns null, as it does for
        // anonymous classes.
        int capacity = String.valueOf(canonicalName).length() + 40;
        new StringBuilder(capacity);
        AdsUtil.isVerboseEnabled();
    }

    public ClassNameLogger(TrackedTask target, long requestId) {
        this.target = target;
    }
}
