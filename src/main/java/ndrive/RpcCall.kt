/*
 * Names a remote object by a dot-joined path built from its parent chain and sends named
 * operations on it through the Cor3Mux transport. Every execute variant wraps this object, the
 * operation name and the arguments in an RpcOperation and hands it to the matching transport call,
 * so all operations go through one transport.
 */
package ndrive

import java.util.Locale

open class RpcCall(
    val parent: EventListener?,
    id: String,
    val transport: Cor3Mux
) : EventListener {
    final override val id: RawText = RawText(id)
    final override val path: String
        get() {
            // Recomputed on every read by walking up the parents: a child "b" under a root "a"
            // yields "a.b", and a root yields just its id.
            return when {
                parent == null -> id.text
                else -> String.format(Locale.ENGLISH, "%s.%s", parent.path, id.text)
            }
        }

    fun executeBlocking(op: String, vararg parameters: Any?) = transport.sendForStatus(NamedCommand(this, op, *parameters))

    /**
     * Blocks for the result and throws if it is not successful, putting the path, operation,
     * joined arguments and response body in the message; on success it returns nothing.
     */
    fun executeOrThrow(op: String, vararg parameters: Any?) {
        val result = executeBlocking(op, *parameters)
        if (!result.isSuccess) {
            throw RuntimeException(
                "Unable to execute '$path.$op (${ArrayStrings.join(parameters)})'. Response: ${result.body}"
            )
        }
    }

    fun executeForBoolean(op: String, vararg parameters: Any?) = transport.sendForSuccess(NamedCommand(this, op, *parameters))
    fun executeSingle(op: String, vararg parameters: Any?) = transport.sendCompletable(NamedCommand(this, op, *parameters))
    fun executeSingleResult(op: String, vararg parameters: Any?) = transport.requestStream(NamedCommand(this, op, *parameters))
    fun executeFireAndForget(op: String, vararg parameters: Any?) = transport.send(NamedCommand(this, op, *parameters))
    fun executeObservable(op: String, vararg parameters: Any?) = transport.requestFlow(NamedCommand(this, op, *parameters))
    fun executeObservableOnce(op: String, vararg parameters: Any?) = transport.sendForResponse(NamedCommand(this, op, *parameters))
    final override fun toString() = path
    /**
     * The indent is ignored, so the path is always written on a single line.
     */
    final override fun appendIndented(builder: StringBuilder, indent: Int) {
        appendTo(builder)
    }

    /**
     * Recurses to the root first so ids appear root to leaf with dots between them, the same text
     * that path produces.
     */
    final override fun appendTo(builder: StringBuilder) {
        if (parent != null) {
            parent.appendTo(builder)
            builder.append(".")
        }
        builder.append(id.text)
    }
}
