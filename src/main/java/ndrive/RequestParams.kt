/*
 * The argument of the route profile's Set command (RouteProfileRequest): its options as one JSON
 * object, made from the string-keyed map that toArgumentMap gives. Options left unset (null) are
 * left out, as toJsonObject does for the other COR3 commands.
 */
package ndrive

typealias RequestParams = JsonObjectWrapper

fun toArgumentMap(options: Map<String, Any?>): Map<String, Any?> = options.filterValues { it != null }
