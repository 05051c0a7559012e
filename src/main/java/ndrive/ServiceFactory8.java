/*
 * Provider that builds a new ServiceImpl on every get, from seven injected providers. It also
 * holds a settings provider that the constructor fixes to AdConstants.ENVIRONMENT. create is a
 * static shortcut for the constructor, with the same parameter order.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;
import javax.inject.Provider;

public final class ServiceFactory8 implements Provider4 {
    public final Provider<Context> context;
    public final Provider<TouchEvents> analytics;
    public final Provider<zzbar> logger;
    public final Provider<Preferences> preferences;
    public final Provider<AdEnvironment> settings;
    public final Provider<SessionStore> sessionStore;
    public final Provider<Clock> timeProvider;
    public final Provider<Identity2> identity;

    /**
     * The parameters follow the order in which ServiceImpl receives them, not the order the fields
     * are declared. The raw Provider arguments are stored unchecked into the typed fields.
     */
    public ServiceFactory8(Provider context, Provider sessionStore, Provider analytics, Provider logger, Provider timeProvider, Provider preferences, Provider identity) {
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

    public static ServiceFactory8 create(Provider context, Provider sessionStore, Provider analytics, Provider logger, Provider timeProvider, Provider preferences, Provider identity) {
        return new ServiceFactory8(context, sessionStore, analytics, logger, timeProvider, preferences, identity);
    }

}
