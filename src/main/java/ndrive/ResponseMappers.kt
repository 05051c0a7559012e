/*
 * Readers of COR3 search replies. poiDetails reads a GetPoiDetails reply: the details object the
 * engine returns for the place id (the reply's first object value, null when it carries none); a
 * reply whose status is not success fails.
 */
package ndrive

object ResponseMappers {
    @JvmField
    val poiDetails = Mapper<Response, ResolvedAddress> { response ->
        if (!response.isSuccess()) {
            throw Exception("Status error: ${response.error}")
        }
        PoiDetailsRecord(response.getResult())
    }

    /** A sunrise observer event: its object value (SunriseFlow; empty when it carries none). */
    @JvmField
    val START = Mapper<Response, JsonObjectWrapper> { response ->
        response.getResult() ?: JsonObjectWrapper(emptyMap())
    }
}

/** A GetPoiDetails reply's details object, as the engine returned it. */
class PoiDetailsRecord(val values: JsonObjectWrapper?) : ResolvedAddress
