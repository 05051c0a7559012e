/*
 * Adapts a unary callback to ValueConsumer, passing each accepted value straight through.
 */
package ndrive

class CallbackAdapter4(@JvmField val callback: UnaryFunction<Any?, kotlin.Unit>) : ValueConsumer {
    override fun accept(value: Any?) {
        callback.invoke(value)
    }

}
