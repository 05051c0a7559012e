/*
 * Binder service interface giving per-key configuration and sessions, plus checks for whether a
 * key is enabled or supported.
 */
package ndrive;

import android.os.IInterface;

public interface ConfigService extends IInterface {
    ServiceConfig getConfig(String key);

    ServiceSession getSession(String key);

    boolean isEnabled(String key);

    boolean isSupported(String key);
}
