/*
 * Runs a guarded timestamp request for the source. It returns the timestamp, or null when the
 * result is not a FetchSuccess or holds no response.
 */
package ndrive

suspend fun fetchTimestamp(source: SuspendSource): Long? {
    val result = p48.U(
        72892L,
        GuardedRequest(RequestContext(), TimestampRequest(source, null), null)
    ) as FetchResult
    val success = result as? FetchSuccess
    return (success?.value as TimestampResponse?)?.timestamp
}
