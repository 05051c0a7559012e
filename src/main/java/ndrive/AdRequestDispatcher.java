/*
 * Handles ad request events. On each request it may report the latest signal snapshot, together
 * with context, version info and the request id. It then always notifies the completion listener.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzauj;
import com.google.android.gms.internal.ads.zzbar;

/** Слушатель запросов объявлений. */
public final class AdRequestDispatcher implements AdRequestListener {
    public final Context context;
    public final zzbar versionInfo;
    public final SignalProvider signalProvider;
    public final CompletionListener completionListener;
    public final FeatureHolder requestInfo;

    public AdRequestDispatcher(Context context, FeatureHolder requestInfo, zzbar versionInfo, SignalProvider signalProvider, CompletionListener completionListener) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.versionInfo = versionInfo;
        this.signalProvider = signalProvider;
        this.completionListener = completionListener;
    }

    @Override
    public final void onAdLoadFailed(AdLoadFailure failure) {

    }

    @Override
    public final void onRequest(zzauj request) {
        // When the flag is off, nothing is reported, but the listener below is still notified.
        if (AdsRuntime.instance.flags.get(AdFeatureFlags.requestReporting).booleanValue()) {
            // The snapshot may be null. Its signalId is then passed as null and the snapshot
            // itself is still forwarded.
            SignalSnapshot networkSnapshot = this.signalProvider.latest();
            AdServices.instance.signalReporter
                    .report(
                            this.context,
                            this.versionInfo,
                            false,
                            networkSnapshot,
                            networkSnapshot != null ? networkSnapshot.signalId : null,
                            this.requestInfo.requestId,
                            null);
        }
        // This runs after any reporting, whatever the flag value.
        this.completionListener.onComplete();
    }
}
