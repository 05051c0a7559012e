/*
 * Provider of the console tagger (the component's consoleTaggerProvider, a NavigationListener handed to the
 * tagging service) from the settings: a ConsoleTagger.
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
        return new ConsoleTagger(settings.get());
    }
}
