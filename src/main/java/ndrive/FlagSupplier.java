/*
 * Returns whatever the current flag reader reads; the shared INSTANCE holds no state.
 */
package ndrive;

public final class FlagSupplier implements Supplier2 {
	public static final FlagSupplier INSTANCE = new FlagSupplier();

	@Override
	public final Object get() {
		FlagValue flagValue = BuilderFactory3.flag;
		return FlagReaders.reader.get().read();
	}
}
