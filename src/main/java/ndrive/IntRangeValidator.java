/*
 * A stateless validator, shared through INSTANCE, that accepts exactly the values 0, 1, 2 and 3.
 */
package ndrive;

public final class IntRangeValidator implements IntPredicate2
{
    public static final IntRangeValidator INSTANCE;
    
    static {
        INSTANCE = new IntRangeValidator();
    }
    
    @Override
    public boolean isValid(final int n) {
        // Maps 0..3 to a non-zero code; any other value maps to 0.
        int code = 3;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    code = n != 3 ? 0 : 4;
                }
            }
            else {
                code = 2;
            }
        }
        else {
            code = 1;
        }
        // Only whether the code is non-zero matters, so the codes never leave this method. For
        // example, 2 keeps code 3 and returns true, while -1 or 4 gives code 0 and returns false.
        return code != 0;
    }
}
