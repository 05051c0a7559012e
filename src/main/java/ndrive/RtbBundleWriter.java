/*
 * Puts the stored rtbValue into a Bundle under the key "rtb"; writeTo's argument must be an
 * android.os.Bundle.
 */
package ndrive;

import android.os.Bundle;

public final class RtbBundleWriter implements BundleContributor {
    public final String rtbValue;

    public RtbBundleWriter(String rtbValue) {
        this.rtbValue = rtbValue;
    }

    @Override
    public void writeTo(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        bundle.putString("rtb", rtbValue);
    }
}
