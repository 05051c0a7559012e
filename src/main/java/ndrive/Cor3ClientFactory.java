/*
 * Provider of two bindings, chosen by kind: kind 0 builds the cor3 client over the cor3 session;
 * every other kind builds the maneuver service, a SearchResultsSource over the navigation service's
 * items. Each get builds a new instance; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class Cor3ClientFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public Cor3ClientFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MapServices cor3Session = (MapServices) provider1.get();
                Objects.requireNonNull(module);
                return new FontLoader(cor3Session);
            }
            default: {
                NavigationController navigation = (NavigationController) provider1.get();
                Objects.requireNonNull(module);
                return new SearchResultsSource(navigation);
            }
        }
    }
}
