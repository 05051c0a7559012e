/*
 * One analytics backend (tagger) of the tagging service: NavigationTrackerDelegate fans every call
 * out to a list of these, and ListenerAdapter3 is the do-nothing base that backends extend. Each
 * call reports one app event (screens, route start/end/suspend, arrival, errors, checkpoints, map
 * and panel actions) to the backend.
 */
package ndrive

import android.content.Context
import android.content.Intent

interface NavigationListener : BaseView {
    fun onRouteStart(route: GeoPoint2?)

    fun onRouteEnd()

    fun onRouteSuspend()

    fun launchIntent(intent: Intent)

    fun resetSession()

    fun setTimeoutMillis(millis: Long)

    fun showTitle(title: String)

    fun hideOverlay()

    fun showOverlay()

    fun pauseUpdates()

    fun resumeUpdates()

    fun enableAudio()

    fun disableAudio()

    fun setCompassVisible(visible: Boolean)

    fun hideCompass()

    fun showTraffic()

    fun hideTraffic()

    fun showSpeedLimit()

    fun hideSpeedLimit()

    fun addCheckpoint(checkpoint: AppInfo)

    fun showNextTurn()

    fun onArrival()

    fun showStreetName(name: String)

    fun startRecording()

    fun showNotices(notices: List<PoiStatsProvider.PoisStats>)

    fun logEvent(event: String)

    fun report(error: Throwable, fatal: Boolean)

    // The name NavigationTrackerDelegate forwards report under.
    fun logError(error: Throwable, fatal: Boolean) = report(error, fatal)

    fun setCoreVersion(name: String, value: String)

    fun setNightMode(enabled: Boolean)

    fun setUserId(id: String)

    fun openSettings()

    fun showError(message: String)

    fun trackScreen(screen: String)

    fun closeSettings()

    fun setMessage(message: String)

    fun dismissDialog()

    fun setScreen(screen: ScreenId)

    fun setSoundEnabled(enabled: Boolean)

    fun setZoomLevel(zoom: Int)

    fun setTilt(tilt: Int)

    fun showLoading()

    fun showRoutes(routes: List<GeoPoint2>)

    fun hideLoading()

    fun showRetry()

    fun showEmptyState()

    fun setLocked(locked: Boolean)

    fun refreshMap()

    fun clearMarkers()

    fun setSelectedIndex(index: Int)

    fun removeCheckpoint(checkpoint: AppInfo)

    fun focusOnUser()

    fun showBanner()

    fun hideBanner()

    fun addItem(item: GeoPoint2?)

    fun setProgress(progress: Int)

    fun startAnimation()

    fun removeItem(item: GeoPoint2?)

    fun setDuration(durationMs: Long)

    fun stopAnimation()

    fun pauseAnimation()

    fun resumeAnimation()

    fun setColorScheme(scheme: Int)

    fun onBackPressed()

    fun setLabel(label: String?)

    fun onResume()

    fun onPause()

    fun hideProgress()

    fun onStart()

    fun onStop()

    fun onDestroy()

    fun notifyChanged()

    fun reload()

    fun reportEvent()

    fun setTitle(title: String)

    fun finishActivity()

    fun showKeyboard()

    fun hideKeyboard()

    fun setVisible(visible: Boolean)

    fun showMenu()

    fun selectItem(item: GeoPoint2?)

    fun hideMenu()

    fun toggleFavorite()

    fun expandPanel()

    fun collapsePanel()

    fun cancelRequests()

    fun retryRequests()

    fun clearCache()

    fun refreshCache()

    fun showDialog()

    fun attach(context: Context)

    fun hideDialog()

    fun showToast()

    fun showSnackbar()

    fun setMaxItems(max: Int)

    fun setEnabled(enabled: Boolean)

    fun disableGestures()

    fun updateItem(item: GeoPoint2?)

    fun replaceItem(item: GeoPoint2?)

    fun setPadding(padding: Int)

    fun enableGestures()

    fun showEmpty()

    fun setHeight(height: Int)

    fun hideEmpty()

    fun finish()
}
