/*
 * A provider that builds a fresh AdComponent on every get() from five injected providers, for
 * context, web view, lifecycle, zzbar and settings builder.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;
import javax.inject.Provider;

public final class AdComponentFactory implements Provider3 {

    public final Provider<Context> contextProvider;
    public final Provider<AdWebView> appStateProvider;
    public final Provider<AdLifecycle> idProvider;
    public final Provider<zzbar> zzbarProvider;
    public final Provider<AdSettings.Builder> builderProvider;

    public AdComponentFactory(final Provider<Context> contextProvider, final Provider<AdWebView> appStateProvider, final Provider<AdLifecycle> idProvider, final Provider<zzbar> zzbarProvider, final Provider<AdSettings.Builder> builderProvider) {
        this.contextProvider = contextProvider;
        this.appStateProvider = appStateProvider;
        this.idProvider = idProvider;
        this.zzbarProvider = zzbarProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here. Each call reads all five providers again and passes their values
        // in constructor order, so any caching or scoping comes only from the providers
        // themselves.
        return new AdComponent((Context) contextProvider.get(), (AdWebView) appStateProvider.get(), (AdLifecycle) idProvider.get(), (zzbar) zzbarProvider.get(), (AdSettings.Builder) builderProvider.get());
    }

    /**
     * A static factory with the same argument order as the constructor. Swapping two providers of
     * the same type would go unnoticed until run time.
     */
    public static AdComponentFactory create(final Provider<Context> provider, final Provider<AdWebView> provider2, final Provider<AdLifecycle> provider3, final Provider<zzbar> provider4, final Provider<AdSettings.Builder> provider5) {
        return new AdComponentFactory(provider, provider2, provider3, provider4, provider5);
    }
}
