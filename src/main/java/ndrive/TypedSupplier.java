/*
 * A shared instance builds its delegate once, by wrapping a DefaultSupplier in a SupplierWrapper
 * and then in SupplierUtils.wrap.
 */
package ndrive;

public final class TypedSupplier implements Supplier2 {
   public static final TypedSupplier INSTANCE = new TypedSupplier();
   public final Supplier2 delegate;

   public TypedSupplier() {
      DefaultSupplier source = new DefaultSupplier();
      SupplierWrapper wrapper = new SupplierWrapper(source);
      this.delegate = SupplierUtils.wrap(wrapper);
   }

   @Override
   public final Object get() {
      // The cast means a delegate value of any other type throws ClassCastException here.
      return (SuppliedValue)this.delegate.get();
   }
}
