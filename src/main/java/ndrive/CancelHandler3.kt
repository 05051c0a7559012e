/*
 * Cancellation handler that forwards the cause to the wrapped function and labels itself with the
 * handler's class name and its own hex hash.
 */
package ndrive

class CancelHandler3(
    @JvmField val handler: UnaryFunction<in Throwable, UnitValue>,
) : CancelHandlerBase() {
    override fun invoke(cause: Throwable) {
        handler(cause)
    }

    override fun toString(): String =
        EnumLabels.newBuilder("InvokeOnCancel[")
            .append(StubHelpCenterSessionCache.getSimpleClassName(handler))
            .append('@')
            .append(StubHelpCenterSessionCache.getHexHashCode(this))
            .append(']')
            .toString()
}
