/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ndrive

interface Marker4 {
}
