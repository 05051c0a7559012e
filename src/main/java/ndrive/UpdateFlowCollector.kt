/*
 * Extends TimedCallHandler so that, after the base collect step, an input carrying a callback
 * receives a new UpdateResult. The result wraps a download request for downloader, bound to this
 * handler's dispatcher. runUpdate builds the same kind of result for the optional onComplete.
 */
package ndrive

class UpdateFlowCollector(
    lifecycleOwner: StartupLoader,
    scheduler: RoutePlan,
    val downloader: UpdateDownloader,
    val onComplete: ((Any?) -> Any?)?,
) : TimedCallHandler(lifecycleOwner, scheduler, t16.a) {

    override suspend fun collect(context: CollectContext, input: CoroutineInput) {
        // The base handling runs before any callback is invoked.
        super.collect(context, input)

        // This when has no else, so inputs of other types get no callback.
        when (input) {
            is SuccessHolder -> {
                val action = input.action
                // Each call builds its own UpdateResult, so callbacks never share one request.
                action.invoke(
                    UpdateResult(
                        DispatchedRequest(
                            DownloadRequest(downloader),
                            dispatcher
                        )
                    )
                )
            }
            is ContextHolder2 -> {
                val action = input.callback
                action.invoke(
                    UpdateResult(
                        DispatchedRequest(
                            DownloadRequest(downloader),
                            dispatcher
                        )
                    )
                )
            }
        }
    }

    override suspend fun runUpdate(context: CollectContext) {
        val action = onComplete

        // When onComplete is null, runUpdate does nothing.
        action?.invoke(
            UpdateResult(
                DispatchedRequest(
                    DownloadRequest(downloader),
                    dispatcher
                )
            )
        )
    }
}
