/*
 * Gives a base implementation of NavigationListener in which every callback does nothing, so a
 * subclass overrides only the callbacks it needs. Some methods are final, and those stay no-ops in
 * every subclass. All the others are open to override.
 */
package ndrive

import android.content.Context
import android.content.Intent

open class ListenerAdapter3 : NavigationListener {

    /**
     * Final, so no subclass can make launching an intent through this adapter do anything.
     */
    final override fun launchIntent(intent: Intent) {}



    override fun resetSession() {}



    override fun setTimeoutMillis(millis: Long) {}



    override fun showTitle(title: String) {}



    override fun hideOverlay() {}



    override fun showOverlay() {}



    /**
     * Final while resumeUpdates stays open, so a subclass can react to resuming but not to
     * pausing.
     */
    final override fun pauseUpdates() {}



    override fun resumeUpdates() {}



    override fun enableAudio() {}



    override fun disableAudio() {}



    override fun setCompassVisible(visible: Boolean) {}



    override fun hideCompass() {}



    override fun showTraffic() {}



    override fun hideTraffic() {}



    override fun showSpeedLimit() {}



    override fun hideSpeedLimit() {}



    /**
     * Final, like removeCheckpoint, so neither checkpoint callback can be overridden.
     */
    final override fun addCheckpoint(appInfo: AppInfo) {}



    override fun showNextTurn() {}



    /**
     * Final, so a subclass has no hook for the arrival event through this listener.
     */
    final override fun onArrival() {}



    override fun showStreetName(name: String) {}



    override fun startRecording() {}



    override fun showNotices(stats: List<PoiStatsProvider.PoisStats>) {}



    override fun logEvent(subtitle: String) {}



    override fun report(e: Throwable, flag: Boolean) {}



    override fun setCoreVersion(title: String, message: String) {}



    override fun setNightMode(enabled: Boolean) {}



    override fun setUserId(description: String) {}



    override fun openSettings() {}




    override fun showError(error: String) {}



    override fun trackScreen(header: String) {}



    override fun closeSettings() {}



    override fun setMessage(message: String) {}



    /**
     * Final, unlike showDialog and hideDialog, which a subclass may override.
     */
    final override fun dismissDialog() {}



    override fun setScreen(screen: ScreenId) {}



    override fun setSoundEnabled(enabled: Boolean) {}



    override fun setZoomLevel(level: Int) {}



    override fun setTilt(tilt: Int) {}



    override fun showLoading() {}



    override fun showRoutes(routes: List<GeoPoint2>) {}



    override fun hideLoading() {}



    override fun showRetry() {}



    override fun showEmptyState() {}



    override fun setLocked(locked: Boolean) {}



    override fun refreshMap() {}



    override fun clearMarkers() {}



    override fun onRouteStart(place: GeoPoint2?) {}



    override fun setSelectedIndex(index: Int) {}



    /**
     * Final, pairing with addCheckpoint; both ignore the AppInfo passed in.
     */
    final override fun removeCheckpoint(appInfo: AppInfo) {}



    override fun focusOnUser() {}



    override fun showBanner() {}



    override fun hideBanner() {}



    override fun addItem(item: GeoPoint2?) {}



    override fun setProgress(progress: Int) {}



    /**
     * Final, while stopAnimation, pauseAnimation and resumeAnimation stay open, so only starting
     * an animation cannot be customised.
     */
    final override fun startAnimation() {}




    override fun removeItem(item: GeoPoint2?) {}



    override fun setDuration(duration: Long) {}



    override fun stopAnimation() {}



    override fun pauseAnimation() {}



    override fun resumeAnimation() {}



    override fun setColorScheme(scheme: Int) {}



    override fun onBackPressed() {}



    override fun setLabel(message: String?) {}



    override fun onResume() {}



    override fun onRouteEnd() {}



    override fun onPause() {}



    override fun hideProgress() {}



    /**
     * The only final lifecycle callback. onResume, onPause, onStop and onDestroy can still be
     * overridden.
     */
    final override fun onStart() {}



    override fun onStop() {}



    override fun onDestroy() {}



    override fun notifyChanged() {}



    override fun reload() {}



    override fun setTitle(title: String) {}



    override fun finishActivity() {}



    override fun showKeyboard() {}



    override fun reportEvent() {}



    override fun hideKeyboard() {}



    override fun setVisible(visible: Boolean) {}



    /**
     * Final, while hideMenu stays open.
     */
    final override fun showMenu() {}



    /**
     * Final. Selection changes reach a subclass only through setSelectedIndex or clearSelection.
     */
    final override fun selectItem(item: GeoPoint2?) {}



    override fun hideMenu() {}



    override fun toggleFavorite() {}



    override fun expandPanel() {}



    /**
     * Final, so onRouteSuspend is always a no-op for subclasses.
     */
    final override fun onRouteSuspend() {}



    override fun collapsePanel() {}



    override fun cancelRequests() {}



    override fun retryRequests() {}



    override fun clearCache() {}



    override fun refreshCache() {}



    override fun showDialog() {}



    override fun attach(context: Context) {}



    override fun hideDialog() {}



    override fun showToast() {}



    override fun showSnackbar() {}



    override fun setMaxItems(max: Int) {}



    override fun setEnabled(enabled: Boolean) {}



    override fun disableGestures() {}



    /**
     * Final, like replaceItem, while addItem and removeItem stay open.
     */
    final override fun updateItem(item: GeoPoint2?) {}



    final override fun replaceItem(item: GeoPoint2?) {}



    override fun setPadding(padding: Int) {}



    override fun enableGestures() {}



    override fun showEmpty() {}



    override fun setHeight(height: Int) {}



    override fun hideEmpty() {}



    /**
     * Final and distinct from finishActivity, which remains overridable.
     */
    final override fun finish() {}

}
