/*
 * Event listener whose methods each return a Boolean for a flag, level or key-value pair.
 */
package ndrive

interface BooleanChecker : EventListener {
    fun setEnabled(enabled: Boolean): Boolean
    fun isInRange(level: Float): Boolean
    fun setVisible(visible: Boolean): Boolean
    fun matches(key: String, value: String): Boolean

    /**
     * isInRange, the one Float-taking call, under the name the map presenter sets the location
     * layer's opacity by (MapPresenter.setTilt).
     */
    fun setOpacity(opacity: Float): Boolean = isInRange(opacity)
}
