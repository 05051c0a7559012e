/*
 * Starts a Branch session for an activity through the Branch SDK's session builder: the callback
 * gets the referring parameters (or the error), and forceNewSession re-initialises a session that
 * is already running (Branch's reInit) instead of starting one (init).
 */
package ndrive;

import android.app.Activity;

import io.branch.referral.Branch;

public final class BranchSession {

    private BranchSession() {
    }

    public static InitBuilder sessionBuilder(Activity activity) {
        return new InitBuilder(activity);
    }

    public static final class InitBuilder {
        public final Activity activity;
        public Branch.BranchReferralInitListener callback;
        public boolean forceNewSession;

        InitBuilder(Activity activity) {
            this.activity = activity;
        }

        public void init() {
            Branch.InitSessionBuilder builder = Branch.sessionBuilder(activity).withCallback(callback);
            if (forceNewSession) {
                builder.reInit();
            } else {
                builder.init();
            }
        }
    }
}
