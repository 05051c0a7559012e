/*
 * Provider that always returns the APP_OPEN ad format type.
 */
package ndrive;

public final class AppOpenSupplier implements Provider4 {
	@Override
	public final Object get() {
		return AdFormats.Type.APP_OPEN;
	}
}
