/*
 * Passes navigation and UI calls to a DelegateHolder2 proxy built over the given listeners, and
 * adds route tracking on top. onRouteStart opens a tracking window and clears its flags.
 * onRouteEnd reports the route duration and closes the window. onStopped and onStarted bracket a
 * pause whose length goes out as a timeout. Valid GPS fixes raise showMenu once, and raise one
 * onArrival per route while in navigation mode. Every other override passes its call straight to
 * the delegate.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.os.SystemClock

/**
 * The given listeners are added to the holder in list order, before the proxy receives any call.
 */
class NavigationTrackerDelegate(context: Context, delegates: List<NavigationListener>) : ConnectivityListener, NavigationListener {

    /**
     * Holds the listeners; its proxy is the single target for every outgoing call.
     */
    val delegateHolder = DelegateHolder2<NavigationListener>()
    /**
     * Captured from the holder once, at construction; the tracking methods call
     * delegateHolder.proxy directly instead.
     */
    val delegate: NavigationListener = delegateHolder.proxy
    /**
     * Makes sure onRouteSuspend reaches listeners at most once per route; onRouteStart and
     * onRouteEnd clear it.
     */
    var pauseReported: Boolean = false
    /**
     * Set once onStateChanged has raised onArrival for the current route. Only onRouteStart clears
     * it, so a second arrival needs a new route.
     */
    var deviationReported: Boolean = false
    /**
     * Set on the first valid fix, and never cleared in this class, so showMenu is raised from
     * onStateChanged only once per instance.
     */
    var startReported: Boolean = false

    /**
     * SystemClock.elapsedRealtime at the last onStopped, or null when no pause is open.
     */
    var pauseStartTime: Long? = null

    /**
     * elapsedRealtime at onRouteStart, or null outside a route. Arrival and suspend reporting both
     * require it to be set.
     */
    var routeStartTime: Long? = null

    init {
        for (l in delegates) {
            delegateHolder.listeners.add(l)
        }

        // attach and onPause go out once at construction, after every listener has been
        // registered.
        delegate.attach(context)
        delegate.onPause()
    }

    override fun onStateChanged(state: NavigationState.MapMode, fix: GpsFix, suppressArrival: Boolean) {
        // Only a recent fix with coordinates and a known accuracy counts
        if (!(fix.longitude != 0.0f && fix.latitude != 0.0f && fix.accuracy != -1.0f && !(fix.accuracy <= 0.0f) && SystemClock.elapsedRealtime() - fix.elapsedMillis <= 5000)) {
            return
        }

        // Arrival needs navigation mode, an open route, no earlier arrival for this route, and
        // suppressArrival false.
        if (state == NavigationState.MapMode.NAVIGATION && routeStartTime != null && !deviationReported && !suppressArrival) {
            delegate.onArrival()
            deviationReported = true
        }

        if (!startReported) {
            delegate.showMenu()
            startReported = true
        }
    }

    override fun onRouteStart(route: GeoPoint2?) {
        // Restarts the duration clock, and clears the suspend and arrival flags so the new route
        // can report both again.
        routeStartTime = SystemClock.elapsedRealtime()
        pauseReported = false
        deviationReported = false

        delegateHolder.proxy.onRouteStart(route)
    }

    override fun onStarted() {
        if (pauseStartTime != null) {
            // Pause length equals now minus the time of the last onStopped. Example: stopped at
            // 20000 and started at 26500 sends 6500.
            val timeout = SystemClock.elapsedRealtime() - pauseStartTime!!
            delegateHolder.proxy.setTimeoutMillis(timeout)
        }

        // Cleared even when no pause was open, so an onStarted without a matching onStopped
        // reports nothing.
        pauseStartTime = null
    }

    override fun onStopped() {
        // A second onStopped before onStarted overwrites the time, so only the latest stop is
        // measured.
        pauseStartTime = SystemClock.elapsedRealtime()
    }

    override fun onRouteEnd() {
        if (routeStartTime != null) {
            // Example: a route started at 100000 and ending at 700000 sends setDuration(600000).
            // With no open route, no duration is sent.
            delegateHolder.proxy.setDuration(SystemClock.elapsedRealtime() - routeStartTime!!)
        }

        routeStartTime = null
        pauseReported = false

        // onRouteEnd is forwarded whether or not a route was open; deviationReported is left as it
        // is here.
        delegateHolder.proxy.onRouteEnd()
    }

    override fun onRouteSuspend() {
        // Ignored outside a route, and ignored after the first suspend of a route.
        if (routeStartTime != null && !pauseReported) {
            pauseReported = true
            delegateHolder.proxy.onRouteSuspend()
        }
    }

    override fun launchIntent(intent: Intent) {
        // From here on, each override hands its call to delegate without keeping any state.
        delegate.launchIntent(intent)
    }

    override fun resetSession() {
        delegate.resetSession()
    }

    override fun setTimeoutMillis(millis: Long) {
        // onStarted sends its measured pause length through the proxy; this override forwards a
        // value the caller supplies.
        delegate.setTimeoutMillis(millis)
    }

    override fun showTitle(title: String) {
        delegate.showTitle(title)
    }

    override fun hideOverlay() {
        delegate.hideOverlay()
    }

    override fun showOverlay() {
        delegate.showOverlay()
    }

    override fun pauseUpdates() {
        delegate.pauseUpdates()
    }

    override fun resumeUpdates() {
        delegate.resumeUpdates()
    }

    override fun enableAudio() {
        delegate.enableAudio()
    }

    override fun disableAudio() {
        delegate.disableAudio()
    }

    override fun setCompassVisible(visible: Boolean) {
        delegate.setCompassVisible(visible)
    }

    override fun hideCompass() {
        delegate.hideCompass()
    }

    override fun showTraffic() {
        delegate.showTraffic()
    }

    override fun hideTraffic() {
        delegate.hideTraffic()
    }

    override fun showSpeedLimit() {
        delegate.showSpeedLimit()
    }

    override fun hideSpeedLimit() {
        delegate.hideSpeedLimit()
    }

    override fun addCheckpoint(checkpoint: AppInfo) {
        delegate.addCheckpoint(checkpoint)
    }

    override fun showNextTurn() {
        delegate.showNextTurn()
    }

    override fun onArrival() {
        // External calls are forwarded every time; the arrival raised from onStateChanged is
        // limited to once per route.
        delegate.onArrival()
    }

    override fun showStreetName(name: String) {
        delegate.showStreetName(name)
    }

    override fun startRecording() {
        delegate.startRecording()
    }

    override fun showNotices(notices: List<PoiStatsProvider.PoisStats>) {
        delegate.showNotices(notices)
    }

    override fun logEvent(event: String) {
        delegate.logEvent(event)
    }

    override fun report(error: Throwable, fatal: Boolean) {
        delegate.logError(error, fatal)
    }

    override fun setCoreVersion(name: String, value: String) {
        delegate.setCoreVersion("core_version", value)
    }

    override fun setSegmentId(segmentId: String?) {
        delegate.setCoreVersion("ad_segment_id", segmentId ?: "")
    }

    override fun setNightMode(enabled: Boolean) {
        delegate.setNightMode(enabled)
    }

    override fun setUserId(id: String) {
        delegate.setUserId(id)
    }

    override fun openSettings() {
        delegate.openSettings()
    }

    override fun showError(message: String) {
        delegate.showError(message)
    }

    override fun trackScreen(screen: String) {
        delegate.trackScreen(screen)
    }

    override fun closeSettings() {
        delegate.closeSettings()
    }

    override fun setMessage(message: String) {
        delegate.setMessage(message)
    }

    override fun dismissDialog() {
        delegate.dismissDialog()
    }

    override fun setScreen(screen: ScreenId) {
        delegate.setScreen(screen)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        delegate.setSoundEnabled(enabled)
    }

    override fun setZoomLevel(zoom: Int) {
        delegate.setZoomLevel(zoom)
    }

    override fun setTilt(tilt: Int) {
        delegate.setTilt(tilt)
    }

    override fun showLoading() {
        delegate.showLoading()
    }

    override fun showRoutes(routes: List<GeoPoint2>) {
        delegate.showRoutes(routes)
    }

    override fun hideLoading() {
        delegate.hideLoading()
    }

    override fun showRetry() {
        delegate.showRetry()
    }

    override fun showEmptyState() {
        delegate.showEmptyState()
    }

    override fun setLocked(locked: Boolean) {
        delegate.setLocked(locked)
    }

    override fun refreshMap() {
        delegate.refreshMap()
    }

    override fun clearMarkers() {
        delegate.clearMarkers()
    }

    override fun setSelectedIndex(index: Int) {
        delegate.setSelectedIndex(index)
    }

    override fun removeCheckpoint(checkpoint: AppInfo) {
        delegate.removeCheckpoint(checkpoint)
    }

    override fun focusOnUser() {
        delegate.focusOnUser()
    }

    override fun showBanner() {
        delegate.showBanner()
    }

    override fun hideBanner() {
        delegate.hideBanner()
    }

    override fun addItem(item: GeoPoint2?) {
        delegate.addItem(item)
    }

    override fun setProgress(progress: Int) {
        delegate.setProgress(progress)
    }

    override fun startAnimation() {
        delegate.startAnimation()
    }

    override fun removeItem(item: GeoPoint2?) {
        delegate.removeItem(item)
    }

    override fun setDuration(durationMs: Long) {
        // onRouteEnd sends its measured duration through the proxy; this override forwards a value
        // the caller supplies.
        delegate.setDuration(durationMs)
    }

    override fun stopAnimation() {
        delegate.stopAnimation()
    }

    override fun pauseAnimation() {
        delegate.pauseAnimation()
    }

    override fun resumeAnimation() {
        delegate.resumeAnimation()
    }

    override fun setColorScheme(two: Int) {
        delegate.setColorScheme(two)
    }

    override fun onBackPressed() {
        delegate.onBackPressed()
    }

    override fun setLabel(label: String?) {
        delegate.setLabel(label)
    }

    override fun onResume() {
        delegate.onResume()
    }

    override fun onPause() {
        // Listeners have already received one onPause from init; calls here are forwarded each
        // time.
        delegate.onPause()
    }

    override fun hideProgress() {
        delegate.hideProgress()
    }

    override fun onStart() {
        delegate.onStart()
    }

    override fun onStop() {
        delegate.onStop()
    }

    override fun onDestroy() {
        delegate.onDestroy()
    }

    override fun notifyChanged() {
        delegate.notifyChanged()
    }

    override fun reload() {
        delegate.reload()
    }

    override fun reportEvent() {
        delegate.reportEvent()
    }

    override fun setTitle(title: String) {
        delegate.setTitle(title)
    }

    override fun finishActivity() {
        delegate.finishActivity()
    }

    override fun showKeyboard() {
        delegate.showKeyboard()
    }

    override fun hideKeyboard() {
        delegate.hideKeyboard()
    }

    override fun setVisible(visible: Boolean) {
        delegate.setVisible(visible)
    }

    override fun showMenu() {
        // onStateChanged raises showMenu itself on the first valid fix; calls here are forwarded
        // each time.
        delegate.showMenu()
    }

    override fun selectItem(item: GeoPoint2?) {
        delegate.selectItem(item)
    }

    override fun hideMenu() {
        delegate.hideMenu()
    }

    override fun toggleFavorite() {
        delegate.toggleFavorite()
    }

    override fun expandPanel() {
        delegate.expandPanel()
    }

    override fun collapsePanel() {
        delegate.collapsePanel()
    }

    override fun cancelRequests() {
        delegate.cancelRequests()
    }

    override fun retryRequests() {
        delegate.retryRequests()
    }

    override fun clearCache() {
        delegate.clearCache()
    }

    override fun refreshCache() {
        delegate.refreshCache()
    }

    override fun showDialog() {
        delegate.showDialog()
    }

    override fun attach(context: Context) {
        // init has already attached the constructor's context; later attach calls are forwarded
        // unchanged.
        delegate.attach(context)
    }

    override fun hideDialog() {
        delegate.hideDialog()
    }

    override fun showToast() {
        delegate.showToast()
    }

    override fun showSnackbar() {
        delegate.showSnackbar()
    }

    override fun setMaxItems(max: Int) {
        delegate.setMaxItems(max)
    }

    override fun setEnabled(enabled: Boolean) {
        delegate.setEnabled(enabled)
    }

    override fun disableGestures() {
        delegate.disableGestures()
    }

    override fun updateItem(item: GeoPoint2?) {
        delegate.updateItem(item)
    }

    override fun replaceItem(item: GeoPoint2?) {
        delegate.replaceItem(item)
    }

    override fun setPadding(padding: Int) {
        delegate.setPadding(padding)
    }

    override fun enableGestures() {
        delegate.enableGestures()
    }

    override fun showEmpty() {
        delegate.showEmpty()
    }

    override fun setHeight(height: Int) {
        delegate.setHeight(height)
    }

    override fun hideEmpty() {
        delegate.hideEmpty()
    }

    override fun finish() {
        delegate.finish()
    }
}
