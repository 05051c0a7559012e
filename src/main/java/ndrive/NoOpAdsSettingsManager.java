/*
 * Settings manager whose initialize only logs an error and posts an AdsSettingsTask with mode 1 to
 * the main thread handler. Every other call is ignored or returns a fixed default: volume 1.0, not
 * muted, an empty unit id and no test devices. The one piece of state is the ad manager settings
 * object, which is stored but never read here.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzaat;
import com.google.android.gms.internal.ads.zzajm;

import java.util.Collections;
import java.util.List;

/**
 * Fallback settings manager used when the real one could not be created; apart from
 * initialization, every call does nothing.
 */
public final class NoOpAdsSettingsManager extends AdsSettingsManagerBase {
    /**
     * Only setAdManager writes this field, and nothing in this class reads it back.
     */
    public AdManagerSettings adManager;

    @Override
    public final void initialize() {
        AdsUtil.logErrorMessage("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting defers the task to the handler's thread instead of running it inside initialize.
        MainThreadUtil.handler.post(new AdsSettingsTask(this, 1));
    }

    @Override
    public final void handleNativeAd(IObjectWrapper nativeAd, String assetName) {
    }

    @Override
    public final float getVolume() {
        // Fixed at 1.0, and setVolume ignores its argument, so the reported volume never changes.
        return 1.f;
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final String getAdUnitId() {
        return "";
    }

    @Override
    public final void setAdManager(AdManagerSettings settings) {
        this.adManager = settings;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final void setConfigService(ConfigService configService) {
    }

    @Override
    public final List<zzajm> getTestDevices() {
        // Collections.emptyList is immutable, so callers must not try to add test devices to the
        // returned list.
        return Collections.emptyList();
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void addAdUnitId(String adUnitId) {
    }

    @Override
    public final void setMuted(boolean value) {
    }

    @Override
    public final void applySettings(zzaat settings) {
    }

    @Override
    public final void handleNativeAdForKey(String key, IObjectWrapper nativeAd) {
    }

    @Override
    public final void reload() {
    }
}
