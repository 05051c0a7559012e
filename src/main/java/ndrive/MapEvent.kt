/*
 * One event of the map view, as MapViewController.observeEvents delivers it.
 */
package ndrive

interface MapEvent
