/*
 * Declares how a route style is applied from a JSON path, loaded, typed and read back. StyleType9
 * pairs each type with its string value.
 */
package ndrive

interface RouteStyleStore : EventListener {
    fun applyStyle(jsonPath: String)
    fun getStyleState(): StyleState
    fun loadStyle(path: String): Marker9?
    fun setStyleType(type: StyleType9)
    fun getStyleSettings(): ConnectionProvider

    // The names MapPresenter calls these by.
    fun addStyle(path: String): Marker9? = loadStyle(path)

    fun removeStyle(path: String) = applyStyle(path)

    enum class StyleType9 (val value: String) {
        LINEAR("linear"),
        LINEAR_ATTENUATED("linear_attenuated")
    }
}
