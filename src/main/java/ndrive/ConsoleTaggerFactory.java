/*
 * Provider of the console tagger (the component's consoleTaggerProvider, a NavigationListener handed to the
 * tagging service): a ConsoleTagger, which reads nothing from the settings it is given.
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
        return new ConsoleTagger();
    }
}
