/*
 * Accepts only the ints 0 and 1, through one shared instance.
 */
package ndrive;

public final class ValidityChecker implements IntPredicate2 {
    public static final ValidityChecker INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
