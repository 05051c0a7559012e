/*
 * Stand-in for the Google Mobile Ads SDK's internal mediation adapter factory, not served here:
 * not rebuilt; only the constructor AdsManager.initializeSdk calls. No adapters exist here.
 */
package ndrive;

public final class AdapterFactory {
}
