/*
 * A shared singleton supplier whose invoke always returns the boxed Integer 281.
 */
package ndrive;

public final class ConstantSupplier extends LambdaBase implements Supplier0 {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    public ConstantSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 281;
    }
}
