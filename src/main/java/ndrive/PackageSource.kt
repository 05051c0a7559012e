/*
 * The APK updates the update check (LocationSettings.load) downloads, one item per update.
 */
package ndrive

interface PackageSource {
    fun packages(): Observable2<ApkUpdate>
}
