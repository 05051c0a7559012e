/*
 * Map helpers: building a map from key/value pairs and merging several maps into one, where a
 * merge function decides the value of a key found in more than one map.
 */
package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public final class MapUtils {
    private MapUtils() {
    }

    /** A mutable map of the pairs in order; a later pair with the same key wins. */
    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /**
     * All keys of all the maps, in first-seen order; a key in several maps gets the merge of its
     * values, earlier value first. Null maps are skipped.
     */
    public static <K, V> Map<K, V> mergeAll(Iterable<? extends Map<K, V>> maps, Function2<? super V, ? super V, ? extends V> merge) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map<K, V> map : maps) {
            if (map == null) {
                continue;
            }
            for (Map.Entry<K, V> entry : map.entrySet()) {
                K key = entry.getKey();
                if (result.containsKey(key)) {
                    result.put(key, merge.invoke(result.get(key), entry.getValue()));
                } else {
                    result.put(key, entry.getValue());
                }
            }
        }
        return result;
    }
}
