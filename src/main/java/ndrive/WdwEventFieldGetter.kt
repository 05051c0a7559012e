/*
 * Supplies the country code of a route state; the shared Instance serves as a mapping function.
 */
package ndrive

/**
 * Reads the country code of a route observer state.
 */
class WdwEventFieldGetter : (RouteObserverState) -> String? {
    override fun invoke(state: RouteObserverState): String? {
        return state.countryCode
    }

    companion object {
        val Instance = WdwEventFieldGetter()
    }
}
