/*
 * Common supertype of the callback sets, such as ExtendedCallbacks; it declares no members of its
 * own.
 */
package ndrive

interface BaseCallbacks
