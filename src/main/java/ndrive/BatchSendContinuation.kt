/*
 * Suspends while prices are loaded for one route info, sent as a one-element list with the given
 * delay.
 */
package ndrive

internal suspend fun BatchSendContinuation(sender: StoreSyncer, item: BaseRouteInfo, delay: Long) {

    sender.loadPrices(listOf(item), delay)
}
