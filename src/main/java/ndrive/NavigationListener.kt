/*
 * Declares every command a navigation screen must accept: turn, street, lane, speed and traffic
 * display, list management for NavigationItem entries, dialogs and overlays, audio and night mode,
 * and the host lifecycle callbacks. Most overlays come as matching show and hide pairs with no
 * argument, while setters carry the value to display.
 */
package ndrive

import android.content.Intent

interface NavigationListener : BaseView {
    fun handleIntent(intent: Intent)

    fun showLaneAssist()

    fun setTimeoutMillis(timeoutMillis: Long)

    fun showStreetName(streetName: String)

    fun reload()

    /**
     * onStart, onStop, onResume, onPause and onDestroy mirror the host screen's lifecycle so an
     * implementation can start or release map and audio resources at matching points.
     */
    fun onStart()

    fun onStop()

    fun showNextTurn()

    fun pauseUpdates()

    fun resumeUpdates()

    /**
     * setVisible and setCompassVisible take a flag, while show and hide pairs split the same kind
     * of toggle into two calls.
     */
    fun setVisible(visible: Boolean)

    fun refreshMap()

    fun showTraffic()

    fun hideTraffic()

    fun startRecording()

    fun showSpeedLimit()

    fun hideSpeedLimit()

    fun setTitle(title: String)

    fun enableAudio()

    fun setCompassVisible(visible: Boolean)

    fun disableAudio()

    fun setMessage(message: String)

    fun hideCompass()

    fun showText(text: String)

    fun resetSession()

    /**
     * Hands this view its NavigationPresenter, the object expected to call the other methods here.
     */
    fun bind(presenter: NavigationPresenter)

    fun setLoading(loading: Boolean)

    fun setProgress(progress: Int)

    fun setCount(count: Int)

    fun onBackPressed()

    /**
     * setItems replaces the whole list; addItem, removeItem, updateItem and clearItems edit it one
     * entry at a time, and notifyChanged signals a refresh.
     */
    fun setItems(items: List<NavigationItem>)

    fun showNightMode()

    fun showRoutes()

    fun showMessage()

    fun setNightMode(enabled: Boolean)

    fun showSpeedWarning()

    fun showTrafficDialog()

    fun setSpeed(speed: Int)

    fun showRecording()

    fun onResume()

    fun onPause()

    fun addItem(item: NavigationItem)

    fun setSpeedLimit(limit: Int)

    fun onDestroy()

    fun removeItem(item: NavigationItem)

    fun setElapsedTime(millis: Long)

    fun finishActivity()

    fun notifyChanged()

    fun dismissDialog()

    fun setState(state: Int)

    fun hideLaneAssist()

    fun hideRoutes()

    fun hideMessage()

    fun hideSpeedWarning()

    fun hideTrafficDialog()

    fun hideRecording()

    fun hideNightMode()

    fun showLoading()

    fun hideLoading()

    fun setSubtitle(subtitle: String)

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun setAudioEnabled(enabled: Boolean)

    fun hideError()

    fun updateItem(item: NavigationItem)

    fun clearItems()

    fun showMenu()

    fun hideMenu()

    fun showSettings()

    fun hideSettings()

    fun showDestination()

    fun hideDestination()

    fun showArrival()

    fun hideArrival()

    fun showRecalculating()

    fun hideRecalculating()

    fun showGpsLost()

    fun setZoomLevel(level: Int)

    fun setFollowMode(enabled: Boolean)

    fun hideGpsLost()

    fun selectItem(item: NavigationItem)

    fun showItem(item: NavigationItem)

    fun setIndex(index: Int)

    fun showSearch()

    fun hideSearch()

    fun setRemainingDistance(meters: Int)

    fun showSummary()

    fun hideSummary()
}
