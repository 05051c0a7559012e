/*
 * Helpers for enums kept as ints: value n of an enum of size s is the int n + 1 (1..s), and 0
 * stands for no value. values lists every value of an enum, ordinal gives a value's position,
 * hashOf its hash. It also lists a few items.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Every value of an enum of the given size, in order: 1 to size. */
    public static int[] values(int size) {
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = i + 1;
        }
        return result;
    }

    /** The position of a value in its enum; 0 (no value) is refused. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int hashOf(int value) {
        return ordinal(value);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
