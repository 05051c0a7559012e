/*
 * Stand-in for the Google Mobile Ads SDK's internal custom-tab launch outcome, not served here; ads
 * are off in this app. Only the outcomes AppUtils.launchIntent names.
 */
package ndrive;

public enum CustomTabResult {
    UNKNOWN,
    ACTIVITY_NOT_FOUND,
    CCT_READY_TO_OPEN
}
