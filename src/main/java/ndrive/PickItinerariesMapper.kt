/*
 * The name NativeMapBridge reads a PickItineraries reply by: the same reader as Pick's (PickMapper).
 * guess: the reply shape is not in the code.
 */
package ndrive

typealias PickItinerariesMapper = PickMapper
