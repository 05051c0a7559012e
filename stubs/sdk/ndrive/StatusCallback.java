/*
 * Stand-in for the Google Mobile Ads SDK's internal initialization status, not served here: not
 * rebuilt; only the constructor AdsManager.initializeSdk calls. It holds the manager it reports on.
 */
package ndrive;

public final class StatusCallback {
    public final MobileAdsSettingManager manager;
    public final int kind;

    public StatusCallback(MobileAdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
