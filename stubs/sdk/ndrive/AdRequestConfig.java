/*
 * Stand-in for the Google Mobile Ads SDK's RequestConfiguration, not served here: not rebuilt;
 * only the constructor AdsManager.initializeSdk calls. It holds the test device ids.
 */
package ndrive;

import java.util.List;

public final class AdRequestConfig {
    public final List<String> testDeviceIds;

    public AdRequestConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
