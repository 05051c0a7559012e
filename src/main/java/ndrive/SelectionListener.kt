/*
 * The map presenter's view-mode consumer: kind 1 of CallbackDispatcher3 hands each view mode to
 * the map view (setViewMode).
 */
package ndrive

typealias SelectionListener = CallbackDispatcher3
