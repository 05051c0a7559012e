/*
 * Cuts a route state's country code into a short code.
 */
package ndrive

object EventIdExtractor : (Any?) -> String? {
    override fun invoke(value: Any?): String? {
        // Drops the first character, then keeps at most the next three.
        return (value as RouteObserverState).countryCode?.substring(1)?.take(3)
    }
}
