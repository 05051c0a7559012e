/*
 * The ndrive name for okio's Timeout: the timeout and deadline policy that the ndrive sources,
 * sinks and AsyncTimeout build on.
 */
package ndrive

typealias Timeout = okio.Timeout
