/*
 * Adds no members to Marker; it only narrows the type.
 */
package ndrive

internal interface Marker5 : Marker
