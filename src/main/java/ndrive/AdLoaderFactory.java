/*
 * A provider that builds an AdLoader from four injected providers. get reads all four on each
 * call, returns null when the lifecycle has no config, and otherwise passes the context, ad
 * config, lifecycle config, lifecycle settings id and result source to AdLoader.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;
import javax.inject.Provider;

public final class AdLoaderFactory implements Provider3 {
    public final Provider<zzbar> adConfigProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ResultSource> dataProvider;
    public final Provider<Lifecycle> idProvider;

    public AdLoaderFactory(Provider contextProvider, Provider adConfigProvider, Provider idProvider, Provider dataProvider) {
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.idProvider = idProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        zzbar adConfig = this.adConfigProvider.get();
        Lifecycle lifecycle = this.idProvider.get();
        ResultSource resultSource = this.dataProvider.get();
        // All four providers are read before this check, so they are read even when null is
        // returned.
        if (lifecycle.config == null) {
            return null;
        }
        return new AdLoader(context, adConfig, lifecycle.config, lifecycle.settings.id, resultSource);
    }
}
