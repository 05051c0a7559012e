package ndrive

/**
 * Suspend function that passes each request payload to the source's handler.
 */
class RequestSuspendFunction(
    val source: SuspendableValue2
) : suspend (RequestPayload) -> Unit {
    override suspend fun invoke(p1: RequestPayload) {
        source.handler.handle(p1)
    }
}
