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

public final class ProviderFactory14 implements Provider3
{
	public final Provider2<AdConfig> configProvider;
	public final Provider2<zzbar> adRequestProvider;
	public final Provider2<ApplicationInfo> applicationInfoProvider;
	public final Provider2<String> packageNameProvider;
	public final Provider2<List<String>> testDeviceIdsProvider;
	public final Provider2<PackageInfo> packageInfoProvider;
	public final Provider2<ExecutableFuture<String>> advertisingIdProvider;
	public final Provider2<Clock> clockProvider;
	public final Provider2<String> userAgentProvider;
	public final Provider2<ExtrasSource<Bundle>> bundleProvider;

	/**
	 * Parameters are raw Provider2 values stored in typed fields, so a provider of the wrong type
	 * shows up only as a ClassCastException when get assigns its value.
	 */
	public ProviderFactory14(final Provider2 configProvider, final Provider2 adRequestProvider, final Provider2 applicationInfoProvider, final Provider2 packageNameProvider, final Provider2 packageInfoProvider, final Provider2 advertisingIdProvider, final Provider2 clockProvider, final Provider2 userAgentProvider, final Provider2 bundleProvider) {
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
	public static ProviderFactory14 create(final Provider2 configProvider, final Provider2 adRequestProvider, final Provider2 applicationInfoProvider, final Provider2 packageNameProvider, final Provider2 packageInfoProvider, final Provider2 advertisingIdProvider, final Provider2 clockProvider, final Provider2 userAgentProvider, final Provider2 bundleProvider) {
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
