/*
 * Holds a fixed array of two provider descriptors, PRIMARY first, then SECONDARY.
 */
package ndrive;

public final class ConsentProviders
{
	public static final ProviderDescriptor[] providers;

	static {
		providers = new ProviderDescriptor[] { ProviderDescriptors.PRIMARY, ProviderDescriptors.SECONDARY };
	}
}
