/*
 * Whether and how the map follows the current position, as MapViewController reports it through
 * getTrackingState and its tracking-state streams.
 */
package ndrive

interface TrackingState
