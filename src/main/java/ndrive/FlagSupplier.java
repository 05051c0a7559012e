/*
 * Returns whatever the current flag reader reads; the shared INSTANCE holds no state.
 */
package ndrive;

public final class FlagSupplier implements Sink {
	public static final FlagSupplier INSTANCE = new FlagSupplier();

	@Override
	public final Object supply() {
		FlagValue flagValue = BuilderFactory3.flag;
		return FlagReaders.reader.get().read();
	}
}
