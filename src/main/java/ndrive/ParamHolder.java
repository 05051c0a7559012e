/*
 * Immutable bundle of a work executor, a callback executor, a VendorConfig and a lazy Vendor
 * provider. All four are set once in the constructor and read through public final fields.
 */
package ndrive;

public final class ParamHolder {

    public ParamHolder(final TaskExecutor workExecutor, final TaskExecutor callbackExecutor, final VendorConfig config, final LazyProvider<Vendor> injector) {
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
        this.config = config;
        this.injector = injector;
    }
    public final TaskExecutor workExecutor;
    public final TaskExecutor callbackExecutor;
    public final VendorConfig config;
    public final LazyProvider<Vendor> injector;
}
