/*
 * A stateless shared predicate that passes an index when EnumLookup.nextIndex for that index is
 * nonzero.
 */
package ndrive;

public final class NonZeroPredicate implements IntPredicate2 {
    public static final NonZeroPredicate INSTANCE = new NonZeroPredicate();

    @Override
    public final boolean isValid(int currentIndex) {
        return EnumLookup.nextIndex(currentIndex) != 0;
    }
}
