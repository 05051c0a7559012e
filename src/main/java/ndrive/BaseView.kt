/*
 * Base of the view contracts (NavigationListener, ItemListView, NavigationSettingsView) that a
 * presenter or the engine pushes state into.
 */
package ndrive

interface BaseView
