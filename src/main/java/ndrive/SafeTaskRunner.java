/*
 * Runs AdSdkManager initialize and then start, logging any Exception instead of throwing it; if
 * initialize fails, start is skipped.
 */
package ndrive;

public final class SafeTaskRunner implements Runnable
{
    @Override
    public final void run() {
        try {
            AdSdkManager.instance.initialize();
            AdSdkManager.instance.start();
        }
        catch (Exception ex) {
            AdSdkManager.logger.log(2001, -1L, ex);
        }
    }
}
