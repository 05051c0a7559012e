/*
 * The ndrive name for okio's ByteString: an immutable sequence of bytes.
 */
package ndrive

typealias ByteData = okio.ByteString
