/*
 * Wraps a provider so its value is computed once and then shared, using double-checked locking
 * over a volatile field that starts at the UNINITIALIZED sentinel.
 */
package ndrive;

import javax.inject.Provider;

/** Caches the first value obtained from the wrapped provider. */
public final class LazySingleton<T> implements Provider<T>, LazyValue<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> provider;

  public LazySingleton(Provider<T> provider) {
    this.provider = provider;
  }

  /** Returns a {@code LazySingleton} provider that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // A provider that already caches is returned as is, so it is never wrapped twice.
    if (delegate instanceof LazySingleton) {
      return delegate;
    }
    return new LazySingleton<T>(delegate);
  }

  public static Object checkNotRecursive(Object oldInstance, Object newInstance) {
    if (oldInstance != UNINITIALIZED && oldInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + oldInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // The field is read again after provider.get() because a recursive get() on the same
          // thread can re-enter the lock and store a value; a different result then throws.
          checkNotRecursive(instance, result);
          instance = result;
          // Dropping the provider lets it be collected; it is never needed again once instance is
          // set.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
