/*
 * Singleton Sink whose get returns FlagsSupplier.INSTANCE.get().flagValue() on every call.
 */
package ndrive;

public final class GlobalSettingsSupplier implements Supplier2 {
	public static final GlobalSettingsSupplier INSTANCE = new GlobalSettingsSupplier();

	@Override
	public final Object get() {
		FlagHolder holder = FlagValue.DEFAULT;
		return FlagsSupplier.INSTANCE.get().flagValue();
	}
}
