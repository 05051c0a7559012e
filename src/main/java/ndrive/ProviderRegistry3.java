/*
 * Shared registry listing four fixed entries in a set order, built from a new array on each
 * getItems call. getCount reads a number produced by RegistryCountInitializer through a
 * synchronized lazy holder.
 */
package ndrive;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProviderRegistry3 extends ItemListHolder {
    
    public static final ProviderRegistry3 instance = new ProviderRegistry3();
    
    public static final SynchronizedLazy lazyValue = new SynchronizedLazy(RegistryCountInitializer.INSTANCE);
    
    @Override
    public final List getItems() {
        return CollectionsKt.listOf(new RegistryEntry[]{LazyIntProvider.INSTANCE, CoreRegistryEntry.INSTANCE, ExtraRegistryEntry.INSTANCE, BaseRegistryEntry.INSTANCE});
    }
    
    @Override
    public final int getCount() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
