/*
 * Declares an empty covariant marker interface with one type parameter.
 */
package ndrive

interface EmptyMarker<out T> {
}
