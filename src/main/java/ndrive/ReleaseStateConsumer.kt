/*
 * The update check's consumer of release states by kind: kind 1 is MultiTaskHandler's kind 1 step
 * (flags an update when a fetched version differs from the acknowledged one), handed each pair.
 */
package ndrive

class ReleaseStateConsumer(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        MultiTaskHandler(target, kind).accept(t as Any)
    }
}
