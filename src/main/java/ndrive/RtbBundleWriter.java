/*
 * Puts the stored rtbValue into a Bundle under the key "rtb"; accept's argument must be an
 * android.os.Bundle.
 */
package ndrive;

import android.os.Bundle;

public final class RtbBundleWriter implements ValueConsumer {
    public final String rtbValue;

    public RtbBundleWriter(String rtbValue) {
        this.rtbValue = rtbValue;
    }

    @Override
    public void accept(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        bundle.putString("rtb", rtbValue);
    }
}
