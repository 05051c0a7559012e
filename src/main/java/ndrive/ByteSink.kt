/*
 * The ndrive name for okio's Sink: a stream of bytes written from a Buffer, with a timeout, flush and close.
 */
package ndrive

typealias ByteSink = okio.Sink
