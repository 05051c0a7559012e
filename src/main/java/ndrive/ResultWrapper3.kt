/*
 * Passes the given listener to JsonFetcher and adds no behaviour.
 */
package ndrive

internal class ResultWrapper3(
    callbacks: ReceiverListener
) : JsonFetcher(
    callbacks
)
