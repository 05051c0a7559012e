/*
 * Declares an empty annotation with no members; EmptyMarkerAnnotation is its shared runtime
 * instance.
 */
package ndrive

annotation class Marker
