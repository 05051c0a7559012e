/*
 * A loaded asset: its name and where its bytes are (an apk://<apk>:<offset>:<size> source, or a
 * plain file path).
 */
package ndrive

class ResolvedAsset(val name: String, val path: String)
