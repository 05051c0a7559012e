/*
 * Supplier that returns the same Registrar, the one given at construction, on every get call.
 */
package ndrive;

public final class ConstantProvider2 implements ValueSupplier2 {
    public final Registrar instance;

    public ConstantProvider2(Registrar registrar) {
        this.instance = registrar;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
