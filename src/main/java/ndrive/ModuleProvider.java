/*
 * Dependency provider whose kind field selects which of three objects get builds, each from the
 * two inner providers first and second. Kind 0 yields a ServiceHolder from a ProductStore and an
 * HTTP client holder. Kind 1 yields a NotificationChannelManager from a Context and a
 * NotificationManager. Any other kind yields an ImpressionTracker or null. Every get call queries
 * the inner providers again and builds a new object, because nothing is cached here.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public final int kind;
    public final AppModule module;
    public final Provider first;
    public final Provider second;

    /**
     * The last argument is the kind. The first two providers must yield the types that kind casts
     * to, or get throws ClassCastException.
     */
    public ModuleProvider(AppModule appModule, Provider firstResId, Provider str, int secondResId) {
        this.kind = secondResId;
        this.module = appModule;
        this.first = firstResId;
        this.second = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AppModule appModule = this.module;
                ProductStore productStore = (ProductStore) this.first.get();
                HttpClientHolder httpClientHolder = (HttpClientHolder) this.second.get();
                Objects.requireNonNull(appModule);
                return new ServiceHolder(productStore, httpClientHolder);
            }
            case 1: {
                AppModule appModule = this.module;
                Context context = (Context) this.first.get();
                NotificationManager manager = (NotificationManager) this.second.get();
                Objects.requireNonNull(appModule);
                return new NotificationChannelManager(context, manager);
            }
            default: {
                AppModule appModule = this.module;
                Preferences configSource = (Preferences) this.first.get();
                CoreServiceProvider serviceProvider = (CoreServiceProvider) this.second.get();
                Objects.requireNonNull(appModule);
                // The service exists only while its settings are enabled: the Yext impression
                // pixel, sent with the pixel's app id to the pixel's url.
                return configSource.getUnitSettings().isYextEnabled()
                        ? new ImpressionTracker(serviceProvider, configSource.getUnitSettings().getYextTrackingPixelAppId(), configSource.getUnitSettings().getYextTrackingPixelUrl())
                        : null;
            }
        }
    }
}
