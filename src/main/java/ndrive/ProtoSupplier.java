/*
 * A shared singleton whose get() delegates to a wrapped ProtoBuilder supplier and casts the result
 * to ProtoResult.
 */
package ndrive;

public final class ProtoSupplier implements Supplier2 {
    public static final ProtoSupplier instance = new ProtoSupplier();
    public final Supplier2 supplier = CommonUtils2.wrapSerializable(new ProtoWrapper(new ProtoBuilder()));

    @Override
    public final Object get() {
        return (ProtoResult) supplier.get();
    }
}
