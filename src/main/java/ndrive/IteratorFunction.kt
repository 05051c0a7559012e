/*
 * Unary function that casts its receiver to ProvidesIterator and returns its iterator.
 */
package ndrive

object IteratorFunction : ReceiverRequest(1, ProvidesIterator::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0), UnaryFunction<Any?, Any?> {
  override operator fun invoke(receiver: Any?): Any? = (receiver as ProvidesIterator<*>).iterator()
}
