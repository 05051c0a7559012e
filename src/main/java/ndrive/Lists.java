/*
 * List and collection helpers for Java code, the Kotlin standard library's collection functions
 * (CollectionsKt, ArraysKt) under one name: building lists from arrays, adding and removing
 * elements of other collections, sorting, set views, maxima, taking a prefix and joining to text.
 */
package ndrive;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** A fixed-size list view of the array. */
    public static <T> List<T> ofArray(T[] items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** The elements of first that are not in second, in first's order. */
    public static <T> List<T> minus(Iterable<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.minus(first, second);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** first with one more element at its end (SwitchAdapter kind 1 adds the current road state). */
    public static <T> List<T> plus(Collection<? extends T> first, T element) {
        return CollectionsKt.plus(first, element);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** The largest element, or null when there is none. */
    public static <T extends Comparable<? super T>> T max(Iterable<? extends T> items) {
        return CollectionsKt.maxOrNull(items);
    }

    /** The largest value, or null when there is none. */
    public static Float maxFloat(Iterable<Float> values) {
        return CollectionsKt.maxOrNull(values);
    }

    /** The elements' strings one after another, separator between each two. */
    public static String joinToString(Iterable<?> items, CharSequence separator) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
