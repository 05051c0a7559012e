/*
 * Ad view that can be destroyed, asked whether it already is, and exposes its client.
 */
package ndrive;

public interface DestroyableView extends AdViewBase {
    void destroy();

    boolean isDestroyed();

    AdViewClient getAdViewClient();
}
