/*
 * A named object of the map engine: its id, and the dot-joined path of ids from the root object
 * down to it, which is how requests to it are addressed.
 */
package ndrive

interface EventListener : TextAppendable {
    val id: RawText
    val path: String
}
