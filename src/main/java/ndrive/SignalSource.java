/*
 * Produces the version bundle signal for an ad request. produce submits a SignalTask on the ad
 * service only when the version-signals flag has a value, the config is enabled and the shared
 * state has not yet recorded a request. In every other case it returns an already completed future
 * holding an empty Bundle. getVersionBundle reads an adapter holder's SDK and adapter versions and
 * stores their string forms under fixed keys.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzaqr;

public final class SignalSource implements SignalProvider<BundleSignal> {
    public final AdSource adService;
    public final SignalConfig config;
    public final SignalHelper signalHelper;
    public final SignalState state;

    public SignalSource(final AdSource adService, final SignalHelper signalHelper, final SignalConfig config, final SignalState state) {
        this.adService = adService;
        this.signalHelper = signalHelper;
        this.config = config;
        this.state = state;
    }

    public static Bundle getVersionBundle(final AdapterHolder holder) {
        final Bundle bundle = new Bundle();
        // A failed version lookup just leaves its entry out of the bundle.
        zzaqr sdkVersion = null;
        try {
            sdkVersion = holder.adapter.getSdkVersion();
        } catch (Throwable e) {
        }
        if (sdkVersion != null) {
            bundle.putString("sdk_version", sdkVersion.toString());
        }
        // Unlike the SDK lookup, a throw here returns at once. That has the same effect, because
        // this is the last entry.
        final zzaqr adapterVersion;
        try {
            adapterVersion = holder.adapter.getVersion();
        } catch (Throwable e) {
            return bundle;
        }
        if (adapterVersion != null) {
            bundle.putString("adapter_version", adapterVersion.toString());
        }
        return bundle;
    }

    @Override
    public final ExecutableFuture<BundleSignal> produce() {
        final String flagValue = AdsRuntime.instance.flagStore.getValue(Flags.versionSignalsFlag);
        // missing is 1 for a null or empty flag value, and 0 for any non-empty value.
        byte missing;
        if (flagValue == null || flagValue.isEmpty()) {
            missing = 1;
        } else {
            missing = 0;
        }
        ExecutableFuture<BundleSignal> executableFuture;
        // state.requested is shared across calls. Once it is set, later produce calls take the
        // empty-bundle branch instead of submitting again.
        if (missing == 0 && !this.state.requested.get() && this.config.enabled) {
            this.state.requested.set(true);
            executableFuture = this.adService.submit(new SignalTask(this, 1));
        } else {
            // Returning a completed empty signal keeps the caller's future-based flow the same
            // whether or not the signal is enabled.
            executableFuture = ResultFactory.immediate(new BundleSignal(new Bundle()));
        }
        return executableFuture;
    }
}
