/*
 * Provider of the voice service: each get builds a new VoiceService from the context, the units
 * formatter and the app settings; the module is only checked for null, after every provider has
 * been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class VoiceServiceFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider unitsFormatterProvider;
    public final Provider settingsProvider;

    public VoiceServiceFactory(AppModule module, Provider contextProvider, Provider unitsFormatterProvider, Provider settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ResourceProvider unitsFormatter = (ResourceProvider) unitsFormatterProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        return new VoiceService(context, unitsFormatter, settings);
    }
}
