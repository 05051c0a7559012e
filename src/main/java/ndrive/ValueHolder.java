/*
 * Every get call returns the same value given at construction.
 */
package ndrive;

import javax.inject.Provider;

public final class ValueHolder<T> implements Provider, LazyValue<T>
{
    public final T value;
    
    public ValueHolder(final T value) {
        this.value = value;
    }
    
    @Override
    public final T get() {
        return this.value;
    }
}
