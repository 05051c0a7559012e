/*
 * Creates objects from a supplier, choosing the result class by the kind fixed at construction.
 * Kind 0 wraps the supplied Set in a SetDelegate, kind 1 wraps it in a StartupPresenter, and any
 * other kind wraps the supplied AdSource in a NativeAdWrapper.
 */
package ndrive;

import java.util.Set;
import javax.inject.Provider;

public final class ProviderFactory10 implements Provider3
{
    public final int kind;
    public final Provider source;
    
    public ProviderFactory10(final Provider source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    /**
     * Kind 2 falls into the default branch, so this factory builds NativeAdWrapper objects.
     */
    public static ProviderFactory10 createDefault() {
        return new ProviderFactory10(Modules.moduleProvider, 2);
    }
    
    public static ProviderFactory10 createWrapped(final Provider provider2) {
        return new ProviderFactory10(provider2, 1);
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return new NativeAdWrapper((AdSource)this.source.get());
            }
            case 1: {
                return new StartupPresenter((Set)this.source.get());
            }
            case 0: {
                return new SetDelegate((Set)this.source.get());
            }
        }
    }
}
