/*
 * Provider of three bindings, chosen by kind: kind 0 builds the settings service, the app's
 * configuration read from the context's resources (ResourceAppConfig); kind 2 builds the language
 * service, a LicenseManager2 over the locale service; every other kind builds the online search
 * service from the offline search service. Each get builds a new instance; the module is only
 * checked for null.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public SettingsServiceFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                return new ResourceAppConfig(context.getResources());
            }
            case 2: {
                LicensingService localeService = (LicensingService) provider1.get();
                Objects.requireNonNull(module);
                return new LicenseManager2(localeService);
            }
            default: {
                PlaceSearchService placeSearchService = (PlaceSearchService) provider1.get();
                Objects.requireNonNull(module);
                return new OnlineSearchService(placeSearchService);
            }
        }
    }
}
