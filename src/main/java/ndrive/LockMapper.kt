/*
 * Kind-number mapper of the map lock presenter. Kind 5: the stored lock mode, the rotation lock
 * (dashboard mode) and the fullscreen flag become the camera mode the map follows: the position is
 * followed when the map is locked or in dashboard mode, the heading only when locked with compass;
 * zoom and tilt stay as in CameraMode.DEFAULT. (A guess from the types: the fullscreen flag changes
 * nothing here.)
 */
package ndrive

class LockMapper(private val presenter: MapLockPresenter, private val kind: Int) :
    Mapper<Tuple3<SettingsProvider.LockSettings.LockMode, Boolean, Boolean>, CameraMode> {

    override fun apply(t: Tuple3<SettingsProvider.LockSettings.LockMode, Boolean, Boolean>): CameraMode = when (kind) {
        5 -> CameraMode.DEFAULT.copy(
            autoPosition = t.first != SettingsProvider.LockSettings.LockMode.UNLOCKED || t.second,
            autoRotation = t.first == SettingsProvider.LockSettings.LockMode.LOCKED_WITH_COMPASS
        )
        else -> throw IllegalArgumentException("kind $kind")
    }
}
