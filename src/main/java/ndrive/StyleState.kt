/*
 * The map's group of static POIs, as the POI layer hands it out: a native POI group driven like
 * the other POI layers (style, category visibility, display state).
 */
package ndrive

interface StyleState : NavigationSettingsView
