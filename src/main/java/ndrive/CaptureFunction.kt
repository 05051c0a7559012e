/*
 * Starts the engine's GPS probe logger for UploadCacheManager (kind 0, its only case): the
 * navigation monitor's StartNavigationLogger call (NavigationCallbacks.saveRouteAsync) gets the
 * probe directory, the ready directory it moves finished files to, the session id, the user id,
 * the manager's threshold and its batch size, and emits each time a file is ready for upload.
 * Guess: the logger's parameters are not named anywhere; these are the manager's values that its
 * upload pass does not use, in the order the monitor's signature types allow.
 */
package ndrive

class CaptureFunction(val owner: UploadCacheManager, val path: String, val kind: Int) : Mapper<NavigationCallbacks, Observable2<UnitValue>> {
    override fun apply(monitor: NavigationCallbacks): Observable2<UnitValue> =
        monitor.saveRouteAsync(path, owner.readyPath!!, UploadCacheManager.SESSION_ID, owner.settings.userId(), owner.threshold, owner.batchSize.toLong())
}
