/*
 * Declares key-based lookup, insertion and removal on a store, plus conversions of a cache object
 * into maps, a session and a fresh instance.
 */
package ndrive;

import java.util.Map;

public interface StoreAccessor {
  boolean contains(final Object storeKey);

  Object put(final Object storeKey, final Object storeValue);

  Object find(final Object storeKey);

  Map<?,?> toMultimap(final Object cache);

  Map<?,?> toMap(final Object cache);

  DeviceUtils openSession(final Object cache);

  void erase(final Object cache, final Object storeKey);

  Object newInstance();
}
