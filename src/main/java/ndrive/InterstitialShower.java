/*
 * Shows a loaded interstitial at most once and disposes of the ad when this object is finalized.
 * showInterstitial first applies an optional background block driven by settings flags. It then
 * refuses a repeat show, logs the showing and shown events around the loader call, and sets the
 * shown flag only after the call succeeds. finalize reads that same flag and another settings flag
 * to choose between closing an unshown ad on an executor and destroying the handle directly.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class InterstitialShower extends AdComponents2 {
    /**
     * Set only after a successful show; both the repeat check and finalize read it.
     */
    public boolean shown = false;
    public final Context context;
    /**
     * Held weakly so this object does not keep the handle alive; it may be null by finalize time.
     */
    public final WeakReference<AdHandle> adRef;
    public final EventLogger eventLogger;
    public final AdLoader loader;
    public final AdConfig config;
    public final AdPolicy policy;
    public final ErrorReporter errorReporter;

    public InterstitialShower(AdContext adContext, Context context, AdHandle adHandle, EventLogger eventLogger, AdLoader loader, AdConfig config, AdPolicy policy, ErrorReporter errorReporter) {
        super(adContext);
        this.context = context;
        this.adRef = new WeakReference<>(adHandle);
        this.eventLogger = eventLogger;
        this.loader = loader;
        this.config = config;
        this.policy = policy;
        this.errorReporter = errorReporter;
    }

    public final boolean showInterstitial(boolean immersive, Activity activity) {
        FlagKey blockFlag = AdFlags.BLOCK_BACKGROUND_ADS;
        if (AdSettingsHolder.INSTANCE.flags.get(blockFlag).booleanValue()) {
            ForegroundChecker checker = SdkGlobals.INSTANCE.foregroundChecker;
            // The background check runs against the stored context, not the activity
            if (ForegroundChecker.isBackground(context)) {
                AdsUtil.logWarning("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                errorReporter.reportBackgroundViolation();
                FlagKey reportFlag = AdFlags.REPORT_BACKGROUND_BLOCK;
                if (AdSettingsHolder.INSTANCE.flags.get(reportFlag).booleanValue()) {
                    // Applies the policy using the id from this ad's response details.
                    policy.apply(this.adData.response.details.id);
                }
                return false;
            }
        }
        if (shown) {
            return false;
        }
        eventLogger.logEvent(AdPhase.SHOWING);
        // The given activity is preferred; the stored context is used when no activity is passed.
        Context showContext = activity == null ? context : activity;
        try {
            loader.show(immersive, showContext);
            eventLogger.logEvent(AdStatus.SHOWN);
        } catch (AdShowException e) {
            errorReporter.report(e);
            return false;
        }
        shown = true;
        return true;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            AdHandle adHandle = adRef.get();
            FlagKey destroyFlag = AdFlags.DESTROY_UNSHOWN_ADS;
            if (AdSettingsHolder.INSTANCE.flags.get(destroyFlag).booleanValue()) {
                // With the flag on, only an ad that was never shown is closed, and this happens on
                // the executor rather than the finalizer thread.
                if (!shown && adHandle != null) {
                    ListFactory.EXECUTOR.execute(new AdCloseRunnable(adHandle, 1));
                }
            } else if (adHandle != null) {
                // With the flag off, any surviving handle is destroyed directly, shown or not.
                adHandle.destroy();
            }
        } finally {
            // Placed in finally so superclass finalization runs even if the flag lookup or destroy
            // throws.
            super.finalize();
        }
    }
}
