/*
 * The ndrive name for okio's Source: a stream of bytes read into a Buffer, with a timeout and close.
 */
package ndrive

typealias ByteSource = okio.Source
