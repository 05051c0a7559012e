/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ad's video side: the next one in its delegate chain (null at the end), its remote rewarded
 * and error listeners (each may be unset), and the callbacks it takes itself, including app events
 * with a reward item (Target2).
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

import java.util.concurrent.atomic.AtomicReference;

public abstract class VideoListener implements Target2 {
    public VideoListener delegate;
    public final AtomicReference<RemoteRewardedListener> rewardedListener = new AtomicReference<>();
    public final AtomicReference<RemoteErrorListener> errorListener = new AtomicReference<>();

    public abstract void onAdLeftApplication();

    public abstract void onAdError(zzvh error);

    public abstract void onAdLoaded();

    public abstract void onAdClosed();
}
