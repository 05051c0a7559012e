/*
 * The data-class hash step for a string under the name DeviceScopedRequest calls it by: the same
 * fold as SettingsSerializer.hashString, (hash + value's hash) * 31.
 */
package ndrive;

public final class StringHash {
    private StringHash() {
    }

    public static int accumulate(String value, int hash) {
        return SettingsSerializer.hashString(value, hash);
    }
}
