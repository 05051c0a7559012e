/*
 * Factory that builds a new AdRequestParams on each get by reading a set of injected providers.
 * The test-device-id list always comes from AdProviders.TEST_DEVICE_IDS rather than from a
 * constructor argument, and the advertising-id provider is wrapped instead of read.
 */
package ndrive;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbar;

import java.util.List;
import javax.inject.Provider;

public final class ProviderFactory14 implements Provider3
{
	public final Provider<AdConfig> configProvider;
	public final Provider<zzbar> adRequestProvider;
	public final Provider<ApplicationInfo> applicationInfoProvider;
	public final Provider<String> packageNameProvider;
	public final Provider<List<String>> testDeviceIdsProvider;
	public final Provider<PackageInfo> packageInfoProvider;
	public final Provider<ExecutableFuture<String>> advertisingIdProvider;
	public final Provider<Clock> clockProvider;
	public final Provider<String> userAgentProvider;
	public final Provider<ExtrasSource<Bundle>> bundleProvider;

	/**
	 * Parameters are raw Provider values stored in typed fields, so a provider of the wrong type
	 * shows up only as a ClassCastException when get assigns its value.
	 */
	public ProviderFactory14(final Provider configProvider, final Provider adRequestProvider, final Provider applicationInfoProvider, final Provider packageNameProvider, final Provider packageInfoProvider, final Provider advertisingIdProvider, final Provider clockProvider, final Provider userAgentProvider, final Provider bundleProvider) {
		final ListProvider testDeviceIds = AdProviders.TEST_DEVICE_IDS;
		this.configProvider = configProvider;
		this.adRequestProvider = adRequestProvider;
		this.applicationInfoProvider = applicationInfoProvider;
		this.packageNameProvider = packageNameProvider;
		this.testDeviceIdsProvider = testDeviceIds;
		this.packageInfoProvider = packageInfoProvider;
		this.advertisingIdProvider = advertisingIdProvider;
		this.clockProvider = clockProvider;
		this.userAgentProvider = userAgentProvider;
		this.bundleProvider = bundleProvider;
	}

	/**
	 * Static factory that forwards to the constructor with the same parameter order.
	 */
	public static ProviderFactory14 create(final Provider configProvider, final Provider adRequestProvider, final Provider applicationInfoProvider, final Provider packageNameProvider, final Provider packageInfoProvider, final Provider advertisingIdProvider, final Provider clockProvider, final Provider userAgentProvider, final Provider bundleProvider) {
		return new ProviderFactory14(configProvider, adRequestProvider, applicationInfoProvider, packageNameProvider, packageInfoProvider, advertisingIdProvider, clockProvider, userAgentProvider, bundleProvider);
	}

	@Override
	public final Object get() {
		// Every provider is queried on each call, so each result reflects the values current at
		// that moment.
		final AdConfig config = this.configProvider.get();
		final zzbar adRequest = this.adRequestProvider.get();
		final ApplicationInfo applicationInfo = this.applicationInfoProvider.get();
		final String packageName = this.packageNameProvider.get();
		final List<String> testDeviceIds = this.testDeviceIdsProvider.get();
		final PackageInfo packageInfo = this.packageInfoProvider.get();
		// The advertising-id provider's get is not called here; it is passed to LazyProviders.lazy
		// and handed on in that form.
		final LazyValue advertisingId = LazyProviders.lazy(this.advertisingIdProvider);
		// Obtained here but not part of the result.
		final Clock clock = this.clockProvider.get();
		final String userAgent = this.userAgentProvider.get();
		final ExtrasSource<Bundle> extras = this.bundleProvider.get();
		// Argument order must match the params constructor: advertisingId comes right after
		// packageInfo, and userAgent before extras.
		return new AdRequestParams(config, adRequest, applicationInfo, packageName, testDeviceIds, packageInfo, advertisingId, userAgent, extras);
	}
}
