/*
 * Collection helpers: the size of an iterable when it is a collection (else a default, used to
 * size new lists), a list in place of a missing one, lists from arrays and from two lists, and a
 * map from a list of pairs (later pairs win for the same key).
 */
package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** The list itself, or an empty list when it is null. */
    public static <T> List<T> ensureEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /** The first item as an Optional2, absent for an empty list. */
    public static <T> Optional2<T> firstOrEmpty(List<T> list) {
        return list.isEmpty() ? Optional2.<T>absent() : Optional2.ofNullable(list.get(0));
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result.isEmpty() ? Collections.<K, V>emptyMap() : result;
    }
}
