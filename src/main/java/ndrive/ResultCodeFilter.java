/*
 * Stateless singleton predicate that accepts codes 0, 1, 2 and 1000 and rejects every other value.
 */
package ndrive;

public final class ResultCodeFilter implements IntPredicate2 {
    public static final ResultCodeFilter INSTANCE = new ResultCodeFilter();

    @Override
    public final boolean isValid(int i) {
        // Each accepted code maps to a nonzero value from 1 to 4. Only the zero or nonzero outcome
        // reaches the caller.
        int result;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    result = i != 1000 ? 0 : 4;
                } else {
                    result = 3;
                }
            } else {
                result = 2;
            }
        } else {
            result = 1;
        }
        return result != 0;
    }
}
