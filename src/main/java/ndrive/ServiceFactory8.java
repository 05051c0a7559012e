/*
 * Provider that builds a new ServiceImpl on every get, from seven injected providers. It also
 * holds a settings provider that the constructor fixes to AdConstants.ENVIRONMENT. create is a
 * static shortcut for the constructor, with the same parameter order.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

public final class ServiceFactory8 implements Provider4 {
    public final Provider2<Context> context;
    public final Provider2<TouchEvents> analytics;
    public final Provider2<zzbar> logger;
    public final Provider2<Preferences> preferences;
    public final Provider2<AdEnvironment> settings;
    public final Provider2<SessionStore> sessionStore;
    public final Provider2<Clock> timeProvider;
    public final Provider2<Identity2> identity;

    /**
     * The parameters follow the order in which ServiceImpl receives them, not the order the fields
     * are declared. The raw Provider2 arguments are stored unchecked into the typed fields.
     */
    public ServiceFactory8(Provider2 context, Provider2 sessionStore, Provider2 analytics, Provider2 logger, Provider2 timeProvider, Provider2 preferences, Provider2 identity) {
        // Not a constructor parameter, so every instance shares this one provider.
        this.settings = AdConstants.ENVIRONMENT;
        this.context = context;
        this.sessionStore = sessionStore;
        this.analytics = analytics;
        this.logger = logger;
        this.timeProvider = timeProvider;
        this.preferences = preferences;
        this.identity = identity;
    }

    @Override
    public final Object get() {
        // Its result is discarded, so nothing from settings reaches ServiceImpl.
        this.settings.get();
        return new ServiceImpl(this.context.get(), this.sessionStore.get(), this.analytics.get(), this.logger.get(), this.timeProvider.get(), this.preferences.get(), this.identity.get());
    }

    public static ServiceFactory8 create(Provider2 context, Provider2 sessionStore, Provider2 analytics, Provider2 logger, Provider2 timeProvider, Provider2 preferences, Provider2 identity) {
        return new ServiceFactory8(context, sessionStore, analytics, logger, timeProvider, preferences, identity);
    }

}
