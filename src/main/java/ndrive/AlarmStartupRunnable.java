/*
 * A shared Runnable given as the completion callback of the alarm scheduler receiver's upload;
 * it has nothing to do.
 */
package ndrive;

public final class AlarmStartupRunnable implements Runnable {
    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final AlarmStartupRunnable INSTANCE = new AlarmStartupRunnable();

    @Override
    public final void run() {
        // the receiver's upload-completion callback: nothing is left to do when it runs
    }
}
