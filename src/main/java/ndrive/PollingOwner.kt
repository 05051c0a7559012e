/*
 * What runPolling polls: isReady answers a Boolean each time it is invoked.
 */
package ndrive

interface PollingOwner {
    val isReady: () -> Any?
}
