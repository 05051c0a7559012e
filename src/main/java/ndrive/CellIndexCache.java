/*
 * Memoizes per-key integer results from a CellResolver in a SparseIntArray, where -1 means the key
 * is not yet cached; a cached zero under a larger key also answers smaller keys.
 */
package ndrive;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.Objects;

public final class CellIndexCache {
  public final SparseIntArray cache = new SparseIntArray();
  public CellResolver resolver;

  public CellIndexCache(final CellResolver resolver) {
    this.resolver = Objects.requireNonNull(resolver, "null reference");
  }

  public final int resolveIndex(final Context context, final Api.ApiClient client) {
    Objects.requireNonNull(context, "null reference");
    Objects.requireNonNull(client, "null reference");
    // Clients that need no check always get 0 and leave the cache untouched.
    if (!client.requiresCheck()) {
      return 0;
    }

    final int cellId = client.getMinVersion();
    int result = cache.get(cellId, -1);
    if (result == -1) {
      // A zero cached for any higher key is reused for this one.
      final int size = cache.size();
      for (int i = 0; i < size; ++i) {
        final int key = cache.keyAt(i);
        // Example: with {5:0} cached, key 3 gets 0 without calling the resolver, but key 7 does
        // not, since 5 is not higher.
        if (key <= cellId || cache.get(key) != 0) {
          continue;
        }
        result = 0;
        break;
      }

      if (result == -1) {
        result = resolver.resolve(context, cellId);
      }

      // The result is stored even when it was borrowed from another key, so the scan runs at most
      // once per key.
      cache.put(cellId, result);
    }
    return result;
  }
}
