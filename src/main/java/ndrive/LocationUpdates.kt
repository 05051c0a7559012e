/*
 * Passes a location request straight through to the notifier's store requester, suspending until
 * that call returns.
 */
package ndrive

/**
 * Requests location updates for the given request.
 * @param request The location request
 */
internal suspend fun TrafficNotifier.requestLocationUpdates(request: PendingIntentRequest) {
    trafficStore.locationUpdatesRequester.requestLocationUpdates(request)
}
