/*
 * Provider that builds a new NavigationTrackerDelegate, the tagging service, on each get: the
 * context plus the console, event log, session, ads POI and API taggers, which the delegate calls
 * in that order. The module is only checked for null.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import javax.inject.Provider;

public final class TaggingServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    public TaggingServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        Context context = (Context) provider1.get();
        NavigationListener consoleTagger = (NavigationListener) provider2.get();
        NavigationListener eventLogTagger = (NavigationListener) provider3.get();
        NavigationListener sessionTagger = (NavigationListener) provider4.get();
        NavigationListener adsPoisTagger = (NavigationListener) provider5.get();
        NavigationListener apiTagger = (NavigationListener) provider6.get();
        Objects.requireNonNull(module);
        // The API tagger exists only while its settings enable it (ModuleProvider kind 2 gives null).
        List<NavigationListener> taggers = new ArrayList<>(Arrays.asList(consoleTagger, eventLogTagger, sessionTagger, adsPoisTagger));
        if (apiTagger != null) {
            taggers.add(apiTagger);
        }
        return new NavigationTrackerDelegate(context, taggers);
    }
}
