/*
 * Keeps the proxies and deferred routes for one address when picking connection routes. The init
 * block resolves the proxy list once, and `nextProxyIndex` tracks progress through it. `Selection`
 * hands out one group of routes in order.
 */
package ndrive

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.ArrayList
import java.util.NoSuchElementException

class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    val call: Call2,
    val eventListener: EventListener
) {
    var proxies: List<Proxy> = emptyList()
    var socketAddresses: List<InetSocketAddress> = emptyList()
    val deferredRoutes = ArrayList<Route>()
    var nextProxyIndex = 0

    /**
     * Proxies are resolved from the address's explicit proxy and URL, and iteration starts at the
     * first one.
     */
    init {
        val a1 = address.url
        val j = address.proxy
        val pu = ProxyListProvider(this, j, a1)
        this.proxies = pu.invoke()
        this.nextProxyIndex = 0
    }

    /**
     * True while untried proxies remain or while routes were set aside in `deferredRoutes`.
     */
    fun hasNext(): Boolean = hasNextProxy() || deferredRoutes.isNotEmpty()

    fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

    class Selection(val routes: List<Route>) {
        var nextIndex = 0

        fun hasNextRoute(): Boolean = nextIndex < routes.size

        /**
         * Returns routes in list order and advances the index. It throws `NoSuchElementException`
         * once all have been returned.
         */
        fun next(): Route {
            if (!hasNextRoute()) throw NoSuchElementException()
            return routes[nextIndex++]
        }
    }
}
