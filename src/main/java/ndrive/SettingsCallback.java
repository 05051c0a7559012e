/*
 * Maps an APK download status for the update settings (CallableTask kind 0, which no caller
 * builds). What it made of a status is not in the code: applying it fails until it is known.
 */
package ndrive;

public final class SettingsCallback implements Mapper<Object, Object> {
    public final LocationSettings settings;
    public final int kind;

    public SettingsCallback(LocationSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object apply(Object status) {
        throw new UnsupportedOperationException("APK download status mapping (kind " + kind + ") is not known");
    }
}
