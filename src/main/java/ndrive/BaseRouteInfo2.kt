/*
 * Superclass of the sealed BaseRouteInfo; nothing uses a member of it.
 */
package ndrive

abstract class BaseRouteInfo2
