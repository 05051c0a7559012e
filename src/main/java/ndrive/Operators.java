/*
 * Shared stream operators: IDENTITY is the identity mapper (IdentityFunction.INSTANCE), under the
 * name the help-center fetch flattens its wrapped items with.
 */
package ndrive;

public final class Operators {
    @SuppressWarnings("rawtypes")
    public static final Mapper IDENTITY = IdentityFunction.INSTANCE;

    private Operators() {
    }
}
