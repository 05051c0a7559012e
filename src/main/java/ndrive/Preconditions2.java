/*
 * Gathers small static checks: null-tolerant equality, a positive-int guard (also under its other
 * name verifyPositive) and a non-null guard that Validator carries out.
 */
package ndrive;

import io.reactivex.rxjava3.functions.BiPredicate;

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

	public static int verifyPositive(int value, String name) {
		return checkPositive(value, name);
	}

	public static <T> T checkNotNull(T reference, Object message) {
		return Validator.checkNotNull(reference, message);
	}

	public static final class DefaultFunction implements BiPredicate<Object, Object> {
		@Override
		public boolean test(Object o1, Object o2) {
			return equalsOrNull(o1, o2);
		}
	}
}
