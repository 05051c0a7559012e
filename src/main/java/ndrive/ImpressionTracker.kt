/*
 * Sends impression events for known online points to the configured host. A result list is
 * reported with source serp and a single opened point with source detailsPage. Both listeners use
 * the same filter and pass the ids to sendImpression, which posts them as form fields.
 */
package ndrive

import io.reactivex.rxjava3.schedulers.Schedulers
import ndrive.RequestBuilder as HttpRequest

class ImpressionTracker(private val provider: CoreServiceProvider, private val app: String, private val hosts: String) : ListenerAdapter3() {

    private val scope = AppLog.tagFor(this).apply {
        enabled = true
    }.build()

    override fun showRoutes(routes: List<GeoPoint2>) {
        // Only online POI entries that are known entities and have an external id count, and an
        // empty result sends nothing.
        val known = routes.filter {
            it.provider === ScheduleProvider.ONLINE_POIS && it.isKnownEntity && it.externalId() != null
        }
        val values = known.map { it.externalId()!! }
        if (values.isNotEmpty()) {
            sendImpression(values, "serp")
        }
    }

    override fun removeItem(value: GeoPoint2?)
    {
        if ((value?.provider === ScheduleProvider.ONLINE_POIS) && value.isKnownEntity && (value.externalId() != null))
        {
            sendImpression(values = listOf(value.externalId()!!), source = "detailsPage")
        }
    }

    fun sendImpression(values: List<String>, source: String)
    {
        val params = mutableMapOf(
            "pid" to app,
            "action" to "impression",
            "property" to "domain_app_android",
            "source" to source,
            "ids" to values.joinToString(",")
        )

        val client = provider.getAccountService()
        val request = HttpRequest(hosts)
        request.formFields = params
        request.contentType = "text/plain"
        // The request is fire-and-forget: a failure is dropped, and its result is observed on a
        // single thread and subscribed with no handlers.
        ResultStream.toRx(client.observe(request)).ignoreElement().onErrorComplete()
            .observeOn(Schedulers.single())
            .subscribe()
    }
}
