/*
 * Runnable that, when run, sets the ad's f field to false and then calls its b method, in that
 * order.
 */
package ndrive;

/**
 * Runnable that clears a flag on the native ad and then calls its {@code b()} method.
 */
public final class NativeAdReset implements Runnable {
    public final com.mopub.nativeads.f nativeAd;

    public NativeAdReset(final com.mopub.nativeads.f nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        nativeAd.f = false;
        nativeAd.b();
    }
}
