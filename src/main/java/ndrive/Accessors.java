/*
 * Readings of combined map-lock values, for Observable.map (L).
 */
package ndrive;

public final class Accessors {
    /**
     * (lock mode, rotation lock, has a fix) to whether the map follows the position: with a fix,
     * and either a lock mode other than UNLOCKED or rotation lock on.
     */
    public static final Mapper<Tuple3<?, ?, ?>, Boolean> IS_ON = values ->
            (Boolean) values.third
                    && (values.first != SettingsProvider.LockSettings.LockMode.UNLOCKED || (Boolean) values.second);

    private Accessors() {
    }
}
