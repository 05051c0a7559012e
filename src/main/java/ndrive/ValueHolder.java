/*
 * Every get call returns the same value given at construction.
 */
package ndrive;

import javax.inject.Provider;

public final class ValueHolder<T> implements Provider, LazyValue<T>
{
    public final T value;
    /** The same value under the name AppUtils.escapeBytes reads. */
    public final T payload;
    
    public ValueHolder(final T value) {
        this.value = value;
        this.payload = value;
    }

    /** AppUtils.escapeBytes' form; kind is not kept. */
    public ValueHolder(final T value, final int kind) {
        this(value);
    }
    
    @Override
    public final T get() {
        return this.value;
    }

    /** The held value under the name CallbackDispatcher3 reads it by. */
    public final T getValue() {
        return this.value;
    }
}
