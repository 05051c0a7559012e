/*
 * Accepts exactly the ints 0 through 4.
 */
package ndrive;

public final class ValidCodeChecker2 implements IntPredicate2 {
	public static final ValidCodeChecker2 INSTANCE = new ValidCodeChecker2();

	// values 0..4 map to codes 1..5; any other value has no code
	@Override
	public final boolean isValid(int i) {
		// Example: 3 keeps the starting 4 and passes, while 7 sets code to 0 and fails, as do
		// negative values.
		int code = 4;
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						code = i != 4 ? 0 : 5;
					}
				} else {
					code = 3;
				}
			} else {
				code = 2;
			}
		} else {
			code = 1;
		}
		return code != 0;
	}
}
