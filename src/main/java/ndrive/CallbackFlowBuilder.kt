/*
 * A callback-style flow that runs the block on the collector. It then throws IllegalStateException
 * unless the channel was closed for sending, which forces awaitClose at the end of the block.
 */
package ndrive

class CallbackFlowBuilder<T>(val block2: suspend SuspendableList<T>.() -> Unit
) : BlockChannelFlow<T>(block2, context = EmptyContext.instance, capacity = -2, onBufferOverflow = 1) {

  override suspend fun collect(collector: SuspendableList<T>) {
    block2(collector)
    if (!collector.isClosedForSend) {
      throw IllegalStateException(
        "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
            "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
            "See callbackFlow API documentation for the details.")
    }
  }

}
