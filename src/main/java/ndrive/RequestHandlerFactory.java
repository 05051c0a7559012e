/*
 * Dependency-injection factory that holds sixteen providers. On every get it asks each provider
 * for a value and passes the values, in constructor order, to a new RequestHandler. Nothing is
 * cached, so each call builds a separate handler, and whether handlers share parts depends on what
 * each provider returns. Values are passed by position, so the order of the get calls must match
 * RequestHandler's constructor parameters.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

import org.json.JSONObject;
import javax.inject.Provider;

public final class RequestHandlerFactory implements Provider4 {

    /**
     * Providers stay unresolved until get is called, so building the factory creates none of the
     * dependencies.
     */
    public final Provider<Context> contextProvider;
    public final Provider<AdLoader> adLoaderProvider;
    public final Provider<JSONObject> configProvider;
    public final Provider<NativeAdAssets> assetsProvider;
    public final Provider<AdEventListener> eventListenerProvider;
    public final Provider<SessionStore> sessionStoreProvider;
    public final Provider<VideoController> videoControllerProvider;
    public final Provider<ImpressionTracker> impressionTrackerProvider;
    public final Provider<ClickTracker> clickTrackerProvider;
    public final Provider<zzbar> adInfoProvider;
    public final Provider<AdRequestInfo> requestInfoProvider;
    public final Provider<AdTimer> timerProvider;
    public final Provider<AssetLoader> assetLoaderProvider;
    public final Provider<ClickSignal> clickSignalProvider;
    public final Provider<MeasurementSession> measurementSessionProvider;
    public final Provider<AdFeatureFlags> featureFlagsProvider;

    /**
     * Providers are stored as given; a null one is not checked here and fails only when get calls
     * it.
     */
    public RequestHandlerFactory(Provider<Context> contextProvider, Provider<AdLoader> adLoaderProvider, Provider<JSONObject> configProvider, Provider<NativeAdAssets> assetsProvider, Provider<AdEventListener> eventListenerProvider, Provider<SessionStore> sessionStoreProvider, Provider<VideoController> videoControllerProvider, Provider<ImpressionTracker> impressionTrackerProvider, Provider<ClickTracker> clickTrackerProvider, Provider<zzbar> adInfoProvider, Provider<AdRequestInfo> requestInfoProvider, Provider<AdTimer> timerProvider, Provider<AssetLoader> assetLoaderProvider, Provider<ClickSignal> clickSignalProvider, Provider<MeasurementSession> measurementSessionProvider, Provider<AdFeatureFlags> featureFlagsProvider) {
        this.contextProvider = contextProvider; this.adLoaderProvider = adLoaderProvider; this.configProvider = configProvider; this.assetsProvider = assetsProvider; this.eventListenerProvider = eventListenerProvider; this.sessionStoreProvider = sessionStoreProvider; this.videoControllerProvider = videoControllerProvider; this.impressionTrackerProvider = impressionTrackerProvider; this.clickTrackerProvider = clickTrackerProvider; this.adInfoProvider = adInfoProvider; this.requestInfoProvider = requestInfoProvider; this.timerProvider = timerProvider; this.assetLoaderProvider = assetLoaderProvider; this.clickSignalProvider = clickSignalProvider; this.measurementSessionProvider = measurementSessionProvider; this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Each provider is called once per invocation, in declaration order, so any provider with side
     * effects runs in that order every time. The result is returned as Object, so callers cast it
     * to RequestHandler.
     */
    @Override public final Object get() {
        return new RequestHandler(
                this.contextProvider.get(),
                this.adLoaderProvider.get(),
                this.configProvider.get(),
                this.assetsProvider.get(),
                this.eventListenerProvider.get(),
                this.sessionStoreProvider.get(),
                this.videoControllerProvider.get(),
                this.impressionTrackerProvider.get(),
                this.clickTrackerProvider.get(),
                this.adInfoProvider.get(),
                this.requestInfoProvider.get(),
                this.timerProvider.get(),
                this.assetLoaderProvider.get(),
                this.clickSignalProvider.get(),
                this.measurementSessionProvider.get(),
                this.featureFlagsProvider.get()
        );
    }

}
