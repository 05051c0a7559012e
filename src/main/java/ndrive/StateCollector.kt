package ndrive

/**
 * Coroutine body that emits everything the mapper produces for the scope into the channel.
 */
class StateCollector(
    val channel: ChannelSender2<Any?>,
    val mapper: Mapper<Any?>
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(scope: WorkScope) {
        emitAllFrom(channel, mapper.produce(scope), true)
    }
}
