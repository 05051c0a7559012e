/*
 * The ndrive name for okio's Buffer: the in-memory byte queue a BufferedSource reads into.
 */
package ndrive

typealias DataBuffer = okio.Buffer
