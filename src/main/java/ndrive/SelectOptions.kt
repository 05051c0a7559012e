/*
 * The ndrive name for okio's Options: the byte strings BufferedSource.select matches a prefix against.
 */
package ndrive

typealias SelectOptions = okio.Options
