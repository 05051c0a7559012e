/*
 * Supplies one of four values chosen by providerId. Ids 0 to 2 return a value already held by
 * delegate and throw NullPointerException with a fixed message when that value is null. Any other
 * id calls a Provider and wraps its AdSource in a new AdSourceWrapper on every get.
 */
package ndrive;

import java.util.HashSet;
import java.util.Objects;
import javax.inject.Provider;

public final class ProviderFactory implements Provider4 {
    public final Object delegate;
    public final int providerId;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                TaskHolder instance = (TaskHolder) delegate;
                // delegate must match the holder type for this id, or the cast throws
                // ClassCastException.
                Runnable task = (Runnable) instance.task;
                Objects.requireNonNull(task,
                        "Cannot return null from a non-@Nullable @Provides method");
                return task;
            }

            case 1: {
                ListenerSetHolder instance = (ListenerSetHolder) delegate;
                HashSet listeners = instance.listeners;
                Objects.requireNonNull(listeners,
                        "Cannot return null from a non-@Nullable @Provides method");
                return listeners;
            }

            case 2: {
                MultiHolder instance = (MultiHolder) delegate;
                AdListenerRegistry registry = (AdListenerRegistry) instance.value;
                Objects.requireNonNull(registry,
                        "Cannot return null from a non-@Nullable @Provides method");
                return registry;
            }

            default: {
                Provider provider = (Provider) delegate;
                AdSource adSource = (AdSource) provider.get();
                return new AdSourceWrapper(adSource);
            }
        }
    }

    public ProviderFactory(Object delegate, int id) {
        this.providerId = id;
        this.delegate = delegate;
    }

    /**
     * Builds the factory for id 1, which returns the holder's listener set itself rather than a
     * copy.
     */
    public static ProviderFactory create(ListenerSetHolder delegate) {
        return new ProviderFactory(delegate, 1);
    }

}
