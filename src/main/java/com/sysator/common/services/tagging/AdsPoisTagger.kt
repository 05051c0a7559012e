/*
 * Turns ad-POI events into stats reports. Navigation and removal callbacks for ADS_POIS targets,
 * and impression lists, all go through trackPoiEvent. It packs an event name, the device title,
 * the constructor timeout and one entry per stat into an AdsPoiStats value, then hands a request
 * built from it (a POST to the stats address) to settings.onStatsSent, which sends it; a failure
 * is dropped.
 */
package com.sysator.common.services.tagging

import ndrive.GeoPoint2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ndrive.ListenerAdapter3
import ndrive.NamedRefreshable
import ndrive.PoiStatsProvider
import ndrive.CoreServiceProvider
import ndrive.SourceProvider
import ndrive.ScheduleProvider
import io.reactivex.rxjava3.schedulers.Schedulers

class AdsPoisTagger(
        private val sourceProvider: SourceProvider,
        @JvmField val settings: CoreServiceProvider,
        private val deviceInfo: NamedRefreshable,
        private val timeout: Int
) : ListenerAdapter3() {

    @JsonClass(generateAdapter = true)
    data class AdsPoiStatsEvents(
            @Json(name = "id") val id: String,
            @Json(name = "time") val time: Int?
    )

    @JsonClass(generateAdapter = true)
    data class AdsPoiStats(
            @Json(name = "name") val name: String,
            @Json(name = "device_id") val deviceId: String,
            @Json(name = "timeout") val timeout: Int?,
            @Json(name = "events") val events: List<AdsPoiStatsEvents>
    )

    override fun onRouteStart(poi: GeoPoint2?) {
        if (poi?.provider != ScheduleProvider.ADS_POIS) return
        /**
         * A target with a null id sends nothing; otherwise a one-entry list is built from the id
         * alone.
         */
        poi.id?.apply {
            trackPoiEvent("POI_NAVIGATED", listOf<PoiStatsProvider.PoisStats>(
                    PoiStatsProvider.PoisStats(this)))
        }
    }

    override fun removeItem(poi: GeoPoint2?) {
        if (poi?.provider != ScheduleProvider.ADS_POIS) return
        poi.id?.apply {
            trackPoiEvent("POI_CLICKED", listOf<PoiStatsProvider.PoisStats>(
                    PoiStatsProvider.PoisStats(this)))
        }
    }

    private fun trackPoiEvent(name: String, stats: List<PoiStatsProvider.PoisStats>) {
        // Example: stats with info "a" and time 5, plus one with info null, give events [("a",
        // 5)]; an empty stats list still sends a report, with no events.
        val tagData = AdsPoiStats(
                name, deviceInfo.title, timeout,
                stats.mapNotNull { stats ->
                    // stats without an id are left out
                    stats.info?.let { it -> AdsPoiStatsEvents(it, stats.time) }
                })

        val request = sourceProvider.observe().firstOrError().map { settings ->
            tagData.tag(settings)
        }
        // Fire-and-forget: a failed report is dropped.
        request.flatMap { response ->
            settings.onStatsSent(response)
        }.ignoreElement().onErrorComplete().subscribeOn(Schedulers.io()).subscribe()
    }

    override fun showNotices(stats: List<PoiStatsProvider.PoisStats>) {
        trackPoiEvent("POI_IMPRESSED", stats)
    }
}
