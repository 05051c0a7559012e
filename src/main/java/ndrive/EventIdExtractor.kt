/*
 * Cuts a route state's country code into a short code.
 */
package ndrive

object EventIdExtractor : (Any?) -> String? {
    override fun invoke(value: Any?): String? {
        // Drops the first character, then keeps at most the next three.
        // No country yet gives an empty code, which no C-ITS config lists (the streams take no nulls).
        return (value as RouteObserverState).countryCode?.substring(1)?.take(3) ?: ""
    }
}
