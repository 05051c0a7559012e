/*
 * Restores a saved trip (destination plus motorway, toll and ferry preferences) from JSON kept in
 * user storage. `ensureLoaded` parses the stored string once and caches it in `tripData`, and
 * `getResumeTrip` converts that into a `TripData`. When `enabled` is false nothing is loaded and
 * no trip is returned.
 */
package ndrive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sysator.automotive.services.resume_trip.PersistentTripData
import com.sysator.resume_trip.PersistentLocation
import com.sysator.resume_trip.PersistentSearchResult

class TripResumeHelper(
    @JvmField val userSession: SettingsProvider,
    val enabled: Boolean,
    @JvmField val mainService: MapViewController
) : TripListRepositoryBase {

    /**
     * These fields are written only inside the synchronized `ensureLoaded`. `loaded` keeps the
     * storage read to a single time.
     */
    @JvmField var tripDataLoader: JsonAdapter<PersistentTripData>? = null
    var tripData: PersistentTripData? = null
    var loaded = false

    /** The boot sequence (InitTask) starts keeping the trip under this name. */
    fun init() = refreshTrip()

    /**
     * Does nothing when disabled. Otherwise it loads first so the subscriber sees cached data.
     */
    override fun refreshTrip() {
        if (!enabled) return
        ensureLoaded()
        mainService.observeFlags().subscribe(MultiDispatcher(this, 0))
    }

    override fun getResumeTrip(): TripData? {
        ensureLoaded()

        // Returns null when disabled, when no JSON was stored, or when parsing produced nothing.
        val d = tripData ?: return null
        val a1: PersistentSearchResult = d.destination
        val pb = ScheduleProvider.fromId(a1.sourceCode)

        val a2 = a1.id
        val h = a1.name

        val e: PersistentLocation? = a1.mapCoordinate
        // Longitude is passed before latitude, and any new coordinate field must keep that order.
        val w1 = if (e != null) GeoPoint3(e.longitude, e.latitude) else null

        val f: PersistentLocation? = a1.routingCoordinate
        val w2 = if (f != null) GeoPoint3(f.longitude, f.latitude) else null

        val g = a1.distance
        val p = a1.direction
        val o = a1.description
        val m = a1.address
        val n = a1.detailedAddress
        val s = a1.emails
        val q = a1.phones
        val r = a1.websites
        val v = a1.iconUrl

        val b = PoiTypes.parseType(a1.kindCode)

        val u = a1.poiCategory
        val k1 = a1.originalName
        val l = a1.parentName
        val i = a1.streetName
        val j = a1.houseNumber
        val pb1 = ScheduleProvider.fromId(a1.originalSourceCode)

        val b1 = a1.originalId
        val w3 = a1.isMyLocation
        val x = a1.lastUpdate
        val y = a1.notes

        // The arguments are positional, so each value must stay in its slot. The nulls and the
        // trailing constants fill fields the stored result does not keep.
        val io = Destination2(
            a2,
            pb,
            w1,
            w2,
            g,
            h,
            m,
            n,
            o,
            p,
            q,
            r,
            s,
            null,
            v,
            x,
            y,
            null,
            null,
            pb1,
            l,
            i,
            j,
            k1,
            b1,
            b,
            u,
            w3,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            -535945216,
            31
        )

        val d1 = d.useMotorways
        val c = d.useTolls
        val b2 = d.useFerries

        // The order here is ferries, tolls, motorways, which is the reverse of how they are read
        // above.
        return TripData(io, b2, c, d1)
    }

    @Synchronized
    fun ensureLoaded() {
        // The enabled check here also protects direct callers, not only `refreshTrip`.
        if (!enabled) return
        if (!loaded) {
            tripDataLoader =
                Moshi.Builder().build()
                    .adapter(PersistentTripData::class.java)

            val s = userSession.tripData.tripDataPref.get()
            // An empty string leaves `tripData` null. `loaded` is still set, so later storage
            // changes are not re-read.
            if (s.isNotEmpty()) {
                tripData =
                    tripDataLoader!!.fromJson(s)
            }
            loaded = true
        }
    }
}
