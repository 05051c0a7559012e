/*
 * Gathers small static checks: null-tolerant equality and a positive-int guard.
 */
package ndrive;

public final class Preconditions2 {
	public static final DefaultFunction DEFAULT_FUNCTION = new DefaultFunction();

	public static boolean equalsOrNull(Object o1, Object o2) {
		return o1 == o2 || (o1 != null && o1.equals(o2));
	}

	public static int checkPositive(int value, String name) {
		if (value <= 0) {
			// Zero is rejected too, for example name count and value 0 gives "count > 0 required
			// but it was 0".
			throw new IllegalArgumentException(name + " > 0 required but it was " + value);
		}
		return value;
	}

	public static final class DefaultFunction implements PairFunction<Object, Object> {
	}
}
