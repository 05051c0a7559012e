/*
 * The dispatcher a route's options are handed together with its trip store and settings. Nothing
 * is called on it yet, so it declares no members.
 */
package ndrive

interface RouteDispatcher
