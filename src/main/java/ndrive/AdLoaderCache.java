/*
 * Keeps one AdLoaderEntry per AdFormatType, created on the first request for that type and reused
 * afterwards. Creation reads a per-format group of flags into a zzdrc and wraps it in a
 * PreloadConfig. It then builds an AdPreloader that shares that config with the given cache and
 * holder.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdrc;

import java.util.HashMap;

public final class AdLoaderCache {
    /**
     * Entries are typed by the caller at lookup time; the map itself does not record AdT.
     */
    public HashMap<AdFormatType, AdLoaderEntry<? extends LoadedAd>> adLoaders =
            new HashMap<>();

    public AdLoaderCache() {
    }

    @SuppressWarnings("unchecked")
    public final <AdT extends LoadedAd> AdLoaderEntry<AdT> getOrCreateLoader(AdFormatType key,
                                                                             Context context,
                                                                             AdCache cache,
                                                                             ServiceConnectionHolder holder) {
        // The cast is unchecked, so callers must ask for the same AdT for a key as the call that
        // first created its entry.
        AdLoaderEntry<AdT> current = (AdLoaderEntry<AdT>) adLoaders.get(key);
        // context, cache and holder are used only on this first call for a key; later calls return
        // the stored entry and ignore them.
        if (current == null) {
            zzdrc config = null;

            // Rewarded, Interstitial and AppOpen each read their own six flags in the same order:
            // pool size, max age, interval, strategy, ad units and settings.
            if (key == AdFormatType.Rewarded) {
                config = new zzdrc(
                        context,
                        key,
                        AdsClient.instance.flags.get(AdFlags.REWARDED_POOL_SIZE),
                        AdsClient.instance.flags.get(AdFlags.REWARDED_MAX_AGE),
                        AdsClient.instance.flags.get(AdFlags.REWARDED_INTERVAL),
                        AdsClient.instance.flags.get(AdFlags.REWARDED_STRATEGY),
                        AdsClient.instance.flags.get(AdFlags.REWARDED_AD_UNITS),
                        AdsClient.instance.flags.get(AdFlags.REWARDED_SETTINGS)
                );
            } else if (key == AdFormatType.Interstitial) {
                config = new zzdrc(
                        context,
                        key,
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_POOL_SIZE),
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_MAX_AGE),
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_INTERVAL),
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_STRATEGY),
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_AD_UNITS),
                        AdsClient.instance.flags.get(AdFlags.INTERSTITIAL_SETTINGS)
                );
            } else if (key == AdFormatType.AppOpen) {
                config = new zzdrc(
                        context,
                        key,
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_POOL_SIZE),
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_MAX_AGE),
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_INTERVAL),
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_STRATEGY),
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_AD_UNITS),
                        AdsClient.instance.flags.get(AdFlags.APP_OPEN_SETTINGS)
                );
            }

            // For any other format, config is still null here, and that null is passed to
            // PreloadConfig.
            PreloadConfig preloadConfig = new PreloadConfig(config);
            AdPreloader<AdT> preloader = new AdPreloader<>(preloadConfig, cache, holder);
            current = new AdLoaderEntry<>(preloadConfig, preloader);

            adLoaders.put(key, current);
        }

        return current;
    }
}
