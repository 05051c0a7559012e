/*
 * Stand-in for the Google Play services SDK internal copy of Guava's Suppliers (copied into ndrive
 * under this name), not served here. Only memoize, which SingletonProvider calls: the returned
 * supplier asks the delegate once, on the first get, and hands out that value afterwards.
 */
package ndrive;

public final class SupplierUtils {

    private SupplierUtils() {
    }

    public static <T> Supplier2<T> memoize(final Supplier2<T> delegate) {
        return new Supplier2<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
