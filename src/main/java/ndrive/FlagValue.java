/*
 * Lazily resolved configuration flag with a default value. resolve returns an explicit override
 * when one is given. It returns the default until MiscUtils.cachedHolder is set, and on the main
 * thread it only reads the cached value. Off the main thread it refreshes cachedValue for every
 * flag in FlagRegistry.flags under the shared LOCK, then reads this flag's provider directly. It
 * falls back to the default on SecurityException or IllegalStateException.
 */
package ndrive;

import java.util.List;

public final class FlagValue
{
    public static final Object LOCK;
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final Object alternateValue;
    public final FlagSource provider;
    
    static {
        LOCK = new Object();
    }
    
    public FlagValue(final String name, final Object defaultValue, final Object alternateValue, final FlagSource provider) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.alternateValue = alternateValue;
        this.provider = provider;
    }
    
    public final Object resolve(final Object o) {
        synchronized (this.instanceLock) {}
        if (o != null) {
            return o;
        }
        if (MiscUtils.cachedHolder == null) {
            return this.defaultValue;
        }
        // The main thread never calls a provider. cachedValue starts null, so before any refresh
        // the main thread gets the default.
        synchronized (FlagValue.LOCK) {
            if (ThreadChecks.isMainThread()) {
                return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
            }
        }
        // refresh the cached value of every registered flag
        try {
            // A SecurityException stops this loop part-way. Flags already visited keep their new
            // values, and resolution continues below.
            for (final FlagValue flagValue : (List<FlagValue>) FlagRegistry.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A missing provider, or one that throws IllegalStateException, leaves that flag's
                // cache null. The main thread then reads that flag as its default.
                Object value = null;
                try {
                    final FlagSource provider = flagValue.provider;
                    if (provider != null) {
                        value = provider.get();
                    }
                }
                catch (IllegalStateException ex) {}
                synchronized (FlagValue.LOCK) {
                    flagValue.cachedValue = value;
                }
            }
        }
        catch (SecurityException ex) {}
        final FlagSource provider = this.provider;
        if (provider == null) {
            return this.defaultValue;
        }
        try {
            return provider.get();
        }
        catch (SecurityException ex) {
            return this.defaultValue;
        }
        catch (IllegalStateException ex) {
            return this.defaultValue;
        }
    }
}
