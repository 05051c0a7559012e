/*
 * What requestSuspend takes its session from (it names it SuspendSource, an import alias: that
 * name is another shape elsewhere). The session's handler is held untyped: requestSuspend casts
 * it to RequestHandler, so a handler of another kind throws there. Only the members it uses.
 */
package ndrive

interface RequestSessionOwner {
    val session: Session

    interface Session {
        val handler: Any
    }
}
