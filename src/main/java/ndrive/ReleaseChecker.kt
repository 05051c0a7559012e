/*
 * The app-release check (LocationSettings; its first-commit supertype was named StateController,
 * the name the APK download interactor now carries): start fetches the latest release once,
 * acknowledge marks the fetched version as seen, isUpdateAvailable / observeUpdateAvailable answer
 * whether the fetched version is newer than the installed one, and observeLoad gives the loading
 * flag.
 */
package ndrive

interface ReleaseChecker {

    /** Whether a newer release was fetched: the car settings list offers the update popup then (AutomotiveMainSettingsFragment). */
    fun isRunning(): Boolean

    fun start()

    fun acknowledge()

    fun isUpdateAvailable(): Boolean

    fun observeUpdateAvailable(): Observable3<Boolean>

    fun observeLoad(): Observable2<Boolean>

    /** Downloads the APK updates and streams the outcome of each download (LocationSettings). */
    fun load(): Observable2<out Any?>
}
