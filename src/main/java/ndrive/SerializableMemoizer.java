/*
 * The serializable form of Memoizer: asks its delegate once, on the first get, and hands out that
 * value ever after. CommonUtils2.wrapSerializable uses it for delegates that are Serializable, so
 * the wrapper can be serialized with them.
 */
package ndrive;

import java.io.Serializable;

public final class SerializableMemoizer<T> implements Supplier2<T>, Serializable {
    final Supplier2<T> delegate;
    transient volatile boolean initialized;
    transient T value;

    public SerializableMemoizer(Supplier2<T> delegate) {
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
                    return t;
                }
            }
        }
        return value;
    }
}
