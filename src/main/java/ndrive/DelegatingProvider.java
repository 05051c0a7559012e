/*
 * Provider that builds one of two products from three other providers, chosen by kind. Kind 0
 * builds an EventDispatcher from an event source, a set and a session store. Any other kind passes
 * a context, an ad config and a loader cache to Factories.create. All three inputs are fetched at
 * the moment get is called.
 */
package ndrive;

import android.content.Context;

import java.util.Set;
import javax.inject.Provider;

public final class DelegatingProvider implements Provider4 {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    @Override
    public final Object get() {
        // For kind 0, every call fetches all three inputs again and constructs a new
        // EventDispatcher.
        switch (kind) {
            case 0:
            EventSource eventSource = (EventSource) firstProvider.get();
            Set set = (Set) secondProvider.get();
            SessionStore2 ta = (SessionStore2) thirdProvider.get();
            return new EventDispatcher(eventSource, set, ta);
            default:
            return Factories.create((Context) firstProvider.get(), (AdConfig) secondProvider.get(), (AdLoaderCache) thirdProvider.get());
        }
    }

    public DelegatingProvider(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * create always sets kind 0, so instances made this way always yield an EventDispatcher.
     */
    public static DelegatingProvider create(Provider first, Provider second, Provider third) {
        return new DelegatingProvider(first, second, third, 0);
    }
}
