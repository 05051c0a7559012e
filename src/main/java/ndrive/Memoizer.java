/*
 * A Supplier2 that asks its delegate once, on the first get, and hands out that value ever after
 * (CommonUtils2.wrapSerializable wraps non-serializable suppliers in it). The delegate is dropped
 * after the first call so whatever it holds can be collected.
 */
package ndrive;

public final class Memoizer<T> implements Supplier2<T> {
    private volatile Supplier2<T> delegate;
    private volatile boolean initialized;
    private T value;

    public Memoizer(Supplier2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }
}
