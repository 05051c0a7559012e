/*
 * Provider that builds a new AdSystem on every get call from eight injected providers, asking each
 * provider for its value at that moment. create is a static shortcut for the constructor.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;
import javax.inject.Provider;

public final  class ServiceFactory5
        implements Provider4
{
    public final Provider<Config> configProvider;
    public final Provider<zzbar> adSizeProvider;
    /**
     * Two String providers sit side by side: the app id provider must come third and the ad unit
     * provider fourth, and swapping them would still compile.
     */
    public final Provider<String> appIdProvider;
    public final Provider<String> adUnitProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdRequestBuilder> requestBuilderProvider;
    public final Provider<SessionStore2> sessionProvider;
    public final Provider<SessionStore> storeProvider;

    public ServiceFactory5(Provider<Config> paramProvider2, Provider<zzbar> paramProvider2_2, Provider<String> paramProvider2_3, Provider<String> paramProvider2_4, Provider<Context> paramProvider2_5, Provider<AdRequestBuilder> paramProvider2_6, Provider<SessionStore2> paramProvider2_7, Provider<SessionStore> paramProvider2_8)
    {
        this.configProvider = paramProvider2;
        this.adSizeProvider = paramProvider2_2;
        this.appIdProvider = paramProvider2_3;
        this.adUnitProvider = paramProvider2_4;
        this.contextProvider = paramProvider2_5;
        this.requestBuilderProvider = paramProvider2_6;
        this.sessionProvider = paramProvider2_7;
        this.storeProvider = paramProvider2_8;
    }

    @Override
    public final AdSystem get()
    {
        // Arguments are passed in constructor order, so they must match the AdSystem constructor's
        // parameter order; nothing is cached, so two get calls give two AdSystem objects.
        return new AdSystem((Config)this.configProvider.get(), (zzbar)this.adSizeProvider.get(), (String)this.appIdProvider.get(), (String)this.adUnitProvider.get(), (Context)this.contextProvider.get(), (AdRequestBuilder)this.requestBuilderProvider.get(), (SessionStore2)this.sessionProvider.get(), (SessionStore)this.storeProvider.get());
    }

    public static ServiceFactory5 create(Provider<Config> paramProvider2, Provider<zzbar> paramProvider2_2, Provider<String> paramProvider2_3, Provider<String> paramProvider2_4, Provider<Context> paramProvider2_5, Provider<AdRequestBuilder> paramProvider2_6, Provider<SessionStore2> paramProvider2_7, Provider<SessionStore> paramProvider2_8)
    {
        // Keeps the constructor's parameter order, so call sites can use either form.
        return new ServiceFactory5(paramProvider2, paramProvider2_2, paramProvider2_3, paramProvider2_4, paramProvider2_5, paramProvider2_6, paramProvider2_7, paramProvider2_8);
    }
}
