/*
 * Stateless singleton predicate that accepts an int only when CharSequenceUtils.convert maps it to
 * a nonzero value.
 */
package ndrive;

public final class NonZeroIntPredicate implements IntPredicate2
{
    public static final NonZeroIntPredicate INSTANCE;
    
    static {
        INSTANCE = new NonZeroIntPredicate();
    }
    
    @Override
    public final boolean accepts(final int n) {
        return CharSequenceUtils.convert(n) != 0;
    }
}
