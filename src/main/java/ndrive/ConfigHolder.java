/*
 * Keeps a px6 configuration and creates a ue6 when the caller passes null.
 */
package ndrive;

import android.content.Context;

public final class ConfigHolder {
    public final px6 config;

    public ConfigHolder(Context context, px6 config) {
        new xx6(null);
        if (config == null) {
            config = new ue6();
        }
        this.config = config;
        context.getApplicationContext();
    }
}
