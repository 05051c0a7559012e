/*
 * Provider whose get builds one of several objects, chosen by kind, from the value its delegate
 * provider yields. get makes a new object on every call and keeps nothing between calls.
 *
 * Kinds 3 and 4 build a ListWrapper around the object from provider instead. Kind 3 wraps an
 * AdEventListener with ListFactory.callbackQueue. Kind 4 wraps an AdLoadListener with
 * ListFactory.workQueue. The two factories createFromService and createFromCoordinates fix kind.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import javax.inject.Provider;

public final class SwitchingProvider implements Provider4 {
    public final int kind;
    public final Object delegate;
    public final Object module;
    public final Provider provider;

    @Override
    public final Object get() {
        int i = this.kind;
        // For kind 0 the delegate yields a ThreadFactory, which backs a one-thread scheduled pool
        // wrapped so callers cannot reconfigure it.
        if (i == 0) {
            Object obj = ((BoundProvider) this.delegate).get();
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, (ThreadFactory) obj);
            ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
            Objects.requireNonNull(unconfigurableScheduledExecutorService, "Cannot return null from a non-@Nullable @Provides method");
            return unconfigurableScheduledExecutorService;
        }
        if (i == 1) {
            Context context = (Context) ((BoundProvider) this.delegate).get();
            return new AppContextHolder(context);
        }
        // Kinds 1 and 2 wrap a Context and a Set; any other kind returns the shared empty value.
        if (i == 2) {
            Set set = (Set) ((BoundProvider) this.delegate).get();
            return new SetHolder(set);
        }
        // provider.get must return the type this kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 3: {
                AdEventListener eventListener = (AdEventListener) provider.get();
                return new ListWrapper<>(eventListener, ListFactory.callbackQueue);
            }

            case 4: {
                AdLoadListener loadListener = (AdLoadListener) provider.get();
                return new ListWrapper<>(loadListener, ListFactory.workQueue);
            }
        }
        return EmptyValue.INSTANCE;
    }

    public SwitchingProvider(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.module = null;
        this.provider = null;
    }

    public SwitchingProvider(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
        this.delegate = null;
    }

    /**
     * Factory for kind 2, so the given provider's value must be a Set.
     */
    public static SwitchingProvider forSet(BoundProvider provider) {
        return new SwitchingProvider(provider, 2);
    }

    public static SwitchingProvider createFromService(ServiceModule module, Provider provider) {
        return new SwitchingProvider(module, provider, 3);
    }

    public static SwitchingProvider createFromCoordinates(CoordinateHelper lg, Provider provider) {
        return new SwitchingProvider(lg, provider, 4);
    }
}
