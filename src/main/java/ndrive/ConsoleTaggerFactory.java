/*
 * Provider of the console tagger (the component's consoleTaggerProvider, a NavigationListener handed to the
 * tagging service) from the settings. Missing product: no NavigationListener built from the
 * settings exists (the only ListenerAdapter3 taggers are the API and ads-POI taggers).
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class ConsoleTaggerFactory implements Provider {
    public final AppModule module;
    public final Provider settings;

    public ConsoleTaggerFactory(AppModule module, Provider settings) {
        this.module = module;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ConsoleTaggerFactory");
    }
}
