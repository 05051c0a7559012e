/*
 * Renders a banner ad into a supplied view. loadAd queues a RendererTask on the executor and then
 * runs the base load. applyAdSize pushes a zzvt size to the listener and the container and
 * remembers it, and resolveAdSize later prefers that remembered size over the configured ones. The
 * other overrides hand the constructor-supplied view, default size, video controller and presenter
 * to the AdRenderer base class, and getAdType chooses between a forced type 0 and the request's
 * own type.
 */
package ndrive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzvt;

import java.util.concurrent.Executor;

public final class BannerAdRenderer extends AdRenderer {
    public final View adView;
    public final AdSizeConfig defaultAdSize;
    public final Context context;
    public final AdViewHost adListener;
    /**
     * Set only by applyAdSize; while it is null, resolveAdSize falls back to the ad config.
     */
    public zzvt adSize;
    public final AdLoaderHandle adLoader;
    public final VideoControllerSource videoController;
    public final AdPresenter adPresenter;
    public final LazyValue<AdSignals> provider;
    public final Executor executor;

    public BannerAdRenderer(RendererComponents components,
                            Context context,
                            AdSizeConfig defaultAdSize,
                            View adView,
                            AdViewHost adListener,
                            VideoControllerSource videoController,
                            AdLoaderHandle adLoader,
                            AdPresenter adPresenter,
                            LazyValue<AdSignals> provider,
                            Executor executor) {
        super(components);

        this.context = context;
        this.adView = adView;
        this.adListener = adListener;
        this.defaultAdSize = defaultAdSize;
        this.videoController = videoController;
        this.adLoader = adLoader;
        this.adPresenter = adPresenter;
        this.provider = provider;
        this.executor = executor;
    }

    @Override
    public final void loadAd() {
        // The task is only submitted here, so it may run before, during or after the base class
        // load that follows.
        executor.execute(new RendererTask(this, 0));
        super.loadAd();
    }

    @Override
    public final void applyAdSize(ViewGroup container, zzvt adSize) {
        // Both must be present; otherwise nothing changes and adSize keeps its earlier value.
        if (container != null && adListener != null) {
            adListener.setAdSize(AdSizes.fromParcel(adSize));
            // The zzvt's c value becomes the container's minimum height and its f value the
            // minimum width.
            container.setMinimumHeight(adSize.c);
            container.setMinimumWidth(adSize.f);

            this.adSize = adSize;
        }
    }

    @Override
    public final AdSizeConfig resolveAdSize() {
        // Order of precedence: first a size from applyAdSize, then the view's current size when
        // matchViewSize is set and no adapter name contains FirstParty, then the first configured
        // size. For example, adapters ["FirstPartyX", null] keep the configured size, while
        // ["Other"] with a view 320 wide and 50 high yields a 320 by 50 config.
        if (adSize != null) {
            return CommonUtils2.toConfig(adSize);
        }

        if (adConfig.matchViewSize) {
            boolean hasFirstPartySdk = false;
            for (String sdk : adConfig.adapterNames) {
                if (sdk != null && sdk.contains("FirstParty")) {
                    hasFirstPartySdk = true;
                    break;
                }
            }

            // Without a first-party adapter the ad takes the view's current size
            if (!hasFirstPartySdk) {
                return new AdSizeConfig(adView.getWidth(), adView.getHeight(), false);
            }
        }

        return adConfig.adSizes.get(0);
    }

    @Override
    public final int getAdType() {
        // Type 0 needs three things: the ZERO_AD_TYPE flag on, the config's zeroTypeRequested set
        // and the ZERO_AD_TYPE_DISABLED flag off. If any of them fails, the request's adType is
        // used.
        return AdsClient.instance.flags.get(AdFlags.ZERO_AD_TYPE) && adConfig.zeroTypeRequested
                && !AdsClient.instance.flags.get(AdFlags.ZERO_AD_TYPE_DISABLED)
            ? 0
            : renderContext.request.params.adType;
    }

    @Override
    public final AdVideoController getVideoController() {
        try {
            return videoController.getVideoController();
        } catch (WrappedException2 e) {
            return null;
        }
    }

    @Override
    public final View getAdView() {
        return adView;
    }

    @Override
    public final AdSizeConfig getDefaultAdSize() {
        return defaultAdSize;
    }

    @Override
    public final void notifyShown() {
        adPresenter.onAdShown();
    }
}
