/*
 * Singleton wa9 whose zza delegates to a provider built once in the constructor and casts the
 * result to tq9.
 */
package ndrive;

public final class CachedValueSupplier implements wa9 {
    public static final CachedValueSupplier INSTANCE = new CachedValueSupplier();
    public final wa9 provider;

    public CachedValueSupplier() {
        this.provider = r11.w(new eb9(new vq9()));
    }

    @Override
    public final Object zza() {
        return (tq9) this.provider.zza();
    }
}
