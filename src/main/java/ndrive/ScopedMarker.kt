/*
 * A marker interface that adds no members beyond ServiceFactory6.
 */
package ndrive

interface ScopedMarker : ServiceFactory6
