/*
 * Holds the ad request, the size and the adapter class name for one mediation adapter.
 */
package ndrive;

public final class AdAdapterConfig
{
	public final AdRequestInfo adRequest;
	public final Lifecycle adSize;
	public final String adapterClassName;

	public AdAdapterConfig(final AdRequestInfo adRequest, final Lifecycle adSize, final String adapterClassName) {
		this.adRequest = adRequest;
		this.adSize = adSize;
		String adapterClassName2;
		// A null adapterClassName falls back to the default class name below, so the field is
		// never null.
		if ((adapterClassName2 = adapterClassName) == null) {
			adapterClassName2 = "com.google.ads.mediation.admob.AdMobAdapter";
		}
		this.adapterClassName = adapterClassName2;
	}
}
