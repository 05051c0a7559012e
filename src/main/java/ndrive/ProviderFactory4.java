/*
 * Three provider-backed factories in one class, chosen by kind. Each pulls three dependencies from
 * firstProvider, secondProvider and thirdProvider and builds one object. What each provider must
 * supply changes with kind. In the default branch the first provider gives a Context; in case 1
 * the third does; in case 0 they give a Lifecycle, an AdEventDispatcher and a SetDelegate. A
 * provider of the wrong type fails with a ClassCastException.
 */
package ndrive;

import android.content.Context;
import javax.inject.Provider;

public final class ProviderFactory4
implements Provider4 {
    public final int kind;
    public final Provider secondProvider;
    public final Provider firstProvider;
    public final Provider thirdProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                Context context = (Context)this.firstProvider.get();
                AdLoaderParams params = (AdLoaderParams)this.secondProvider.get();
                AdLoaderFactory factory = (AdLoaderFactory)this.thirdProvider.get();
                IntFlag preloadFlag = Flags.REWARDED_PRELOAD_COUNT;
                Object loader;
                // The flag is read on every get(). A value above 0 builds the caching rewarded
                // loader; 0 or below returns an EmptyAdLoader that has no underlying request.
                if (ConfigRegistry.INSTANCE.flagStore.get(preloadFlag).intValue() > 0) {
                    ResponseHolder holder = new ResponseHolder<>();
                    AdLoaderBundle bundle = factory.create(AdFormat.Rewarded, context, params, new IndexedCallback(holder, 3));
                    TimeSource timeSource = DefaultTimeSource.INSTANCE;
                    // The caching loader combines an empty loader wrapped as fallback, the
                    // bundle's loader wrapped with timing, and the bundle's listener. The timed
                    // loader and the cache share the same DefaultTimeSource.
                    loader = new CachingAdLoader<>(new WrappingAdLoader<>(new EmptyAdLoader<>()), new TimedAdLoader<>(bundle.loader, timeSource), bundle.listener, timeSource);
                } else {
                    loader = new EmptyAdLoader<>();
                }
                return loader;
            }
            case 1: {
                AdRequestContext requestContext = (AdRequestContext)this.firstProvider.get();
                AdSource adSource = (AdSource)this.secondProvider.get();
                Context context = (Context)this.thirdProvider.get();
                return new AdSourceLoader(requestContext, adSource, context);
            }
            // Case 0 falls out of the switch into the AdLifecycleObserver construction below.
            case 0: 
        }
        Lifecycle lifecycle = (Lifecycle)this.firstProvider.get();
        AdEventDispatcher dispatcher = (AdEventDispatcher)this.secondProvider.get();
        SetDelegate setDelegate = (SetDelegate)this.thirdProvider.get();
        return new AdLifecycleObserver(lifecycle, dispatcher, setDelegate);
    }

    /**
     * Arguments map in order to firstProvider, secondProvider and thirdProvider.
     */
    public ProviderFactory4(Provider provider2, Provider provider22, Provider provider23, int kind) {
        this.kind = kind;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
    }
}
