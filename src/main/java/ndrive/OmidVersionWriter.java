/*
 * Writes the version string given at construction into a Bundle under the key "omid_v"; a
 * non-Bundle argument fails the cast.
 */
package ndrive;

import android.os.Bundle;

public final class OmidVersionWriter implements BundleContributor {
    public final String version;

    public OmidVersionWriter(String version) {
        this.version = version;
    }

    @Override
    public final void writeToBundle(Object _bundle) {
        Bundle bundle = (Bundle) _bundle;
        BundleHelper.putString(bundle, "omid_v", this.version);
    }
}
