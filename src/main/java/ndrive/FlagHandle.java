/*
 * A boolean flag by key with its default value (a Flag of Boolean): IntegrationFlags reads one
 * through get, and AppUtils.create makes one through FlagHandles.of.
 */
package ndrive;

public class FlagHandle extends Flag<Boolean> {

    public FlagHandle(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
