/*
 * Every get call returns the same value given at construction.
 */
package ndrive;

public final class ValueHolder<T> implements Provider2, LazyValue<T>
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
