/*
 * Provider that builds a new AdSystem on every get call from eight injected providers, asking each
 * provider for its value at that moment. create is a static shortcut for the constructor.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

public final  class ServiceFactory5
        implements Provider4
{
    public final Provider2<Config> configProvider;
    public final Provider2<zzbar> adSizeProvider;
    /**
     * Two String providers sit side by side: the app id provider must come third and the ad unit
     * provider fourth, and swapping them would still compile.
     */
    public final Provider2<String> appIdProvider;
    public final Provider2<String> adUnitProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdRequestBuilder> requestBuilderProvider;
    public final Provider2<SessionStore2> sessionProvider;
    public final Provider2<SessionStore> storeProvider;

    public ServiceFactory5(Provider2<Config> paramProvider2, Provider2<zzbar> paramProvider2_2, Provider2<String> paramProvider2_3, Provider2<String> paramProvider2_4, Provider2<Context> paramProvider2_5, Provider2<AdRequestBuilder> paramProvider2_6, Provider2<SessionStore2> paramProvider2_7, Provider2<SessionStore> paramProvider2_8)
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

    public static ServiceFactory5 create(Provider2<Config> paramProvider2, Provider2<zzbar> paramProvider2_2, Provider2<String> paramProvider2_3, Provider2<String> paramProvider2_4, Provider2<Context> paramProvider2_5, Provider2<AdRequestBuilder> paramProvider2_6, Provider2<SessionStore2> paramProvider2_7, Provider2<SessionStore> paramProvider2_8)
    {
        // Keeps the constructor's parameter order, so call sites can use either form.
        return new ServiceFactory5(paramProvider2, paramProvider2_2, paramProvider2_3, paramProvider2_4, paramProvider2_5, paramProvider2_6, paramProvider2_7, paramProvider2_8);
    }
}
