/*
 * Cuts a route state's country code into a short code.
 */
package ndrive

object EventIdExtractor : (Any?) -> String? {
    override fun invoke(value: Any?): String? {
        // Drops the first character, then applies truncateTo(3).
        return (value as RouteObserverState).countryCode?.substring(1)?.truncateTo(3)
    }
}
