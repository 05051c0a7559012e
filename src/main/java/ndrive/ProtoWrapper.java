/*
 * A supplier that always gives the one instance it was made with. Being Serializable, it is
 * memoized by wrapSerializable as a serializable supplier.
 */
package ndrive;

import java.io.Serializable;

public final class ProtoWrapper<T> implements Supplier2<T>, Serializable {
    public final T instance;

    public ProtoWrapper(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public String toString() {
        return "ProtoWrapper(" + instance + ")";
    }
}
