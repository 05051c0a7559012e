/*
 * Forwards the received Throwable, which may be null, to onCancel whenever it is invoked.
 */
package ndrive

class FailureHandler(val onCancel: UnaryFunction<in Throwable?, Unit>) : ListNodeBase() {

  override fun invoke(p1: Any?): Any? {
    handle(p1 as Throwable?)
    return Unit
  }

  override fun handle(e: Throwable?) {
    onCancel.invoke(e)
  }
}
