/*
 * Stand-in for a Google Mobile Ads SDK internal configuration flag (copied into ndrive under this
 * name), not served here; ads are off in this app. A flag carries the default it gives while no
 * flag source is here (null for a flag that callers only hold).
 */
package ndrive;

public final class ConfigFlag<T> {

    public final T defaultValue;

    public ConfigFlag() {
        this(null);
    }

    public ConfigFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
