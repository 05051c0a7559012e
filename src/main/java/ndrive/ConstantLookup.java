/*
 * Zero-argument function, shared as INSTANCE, that returns the ConstantTable entry for one fixed
 * key each time it is invoked.
 */
package ndrive;

public final class ConstantLookup extends AbstractFunction implements Supplier0 {
    public static final ConstantLookup INSTANCE;

    static {
        INSTANCE = new ConstantLookup();
    }

    public ConstantLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ConstantTable.get(613642);
    }
}
