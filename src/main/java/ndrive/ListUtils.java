/*
 * List helpers that return new lists and leave their input unchanged (except sortWith, which
 * sorts the given list in place): drop the first n items, keep the first n, leave out nulls, and
 * copy into a mutable list.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> drop(List<T> list, int count) {
        if (count >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(count, list.size()));
    }

    public static <T> List<T> take(Iterable<T> items, int count) {
        List<T> result = new ArrayList<>();
        if (count <= 0) {
            return result;
        }
        for (T item : items) {
            result.add(item);
            if (result.size() == count) {
                break;
            }
        }
        return result;
    }

    public static <T> List<T> listOfNotNull(T[] items) {
        List<T> result = new ArrayList<>(items.length);
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> List<T> snapshot(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
