/*
 * Converts SearchResultAidl to and from a JSON object with eight keys. The read loop matches each
 * key against options by index and stores its value in a local. After the object is closed, id,
 * longitude and latitude must be present, while the other five stay null when missing. Four
 * adapters are fetched from moshi at construction, split by type and nullability, and the writer
 * always emits all eight keys in declaration order.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SearchResultAidlJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * Positions in this list are the indices matched in the read loop, from 0 for "id" to 7 for
     * "distance". The list and the when branches must change together.
     */
    private val options = JsonReader.Options.of(
            "id",
            "destination",
            "address",
            "detailed_address",
            "house_number",
            "longitude",
            "latitude",
            "distance")

    private val stringAdapter: JsonAdapter<String?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val floatAdapter: JsonAdapter<Float?>
    private val nullableFloatAdapter: JsonAdapter<Float?>

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "destination")
        // Longitude is requested with the primitive float class and distance with the boxed Float
        // class. This mirrors which of the two properties may hold null.
        floatAdapter = moshi.adapter(Float::class.java, emptySet(), "longitude")
        nullableFloatAdapter = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
    }

    override fun fromJson(reader: JsonReader): SearchResultAidl? {
        var refId: String? = null
        var refDestination: String? = null
        var refAddress: String? = null
        var refDetailedAddress: String? = null
        var refHouseNumber: String? = null
        var refLongitude: Float? = null
        var refLatitude: Float? = null
        var refDistance: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refId = stringAdapter.fromJson(reader)
                    if (refId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // Optional strings take whatever the adapter returns, including null, without any
                // check. An explicit null and a missing key therefore end up the same way.
                1 -> refDestination = nullableStringAdapter.fromJson(reader)
                2 -> refAddress = nullableStringAdapter.fromJson(reader)
                3 -> refDetailedAddress = nullableStringAdapter.fromJson(reader)
                4 -> refHouseNumber = nullableStringAdapter.fromJson(reader)
                5 -> {
                    refLongitude = floatAdapter.fromJson(reader)
                    // Coordinates reject an explicit null at once. If a key appears twice, the
                    // later value wins, because every branch overwrites its local.
                    if (refLongitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                6 -> {
                    refLatitude = floatAdapter.fromJson(reader)
                    if (refLatitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                7 -> refDistance = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: SearchResultAidl? = null
        // Missing required keys are checked in the order id, longitude, latitude, so only the
        // first missing one is reported.
        if (refId == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (refLongitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        if (refLatitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        // Optional locals that are still null pass through unchanged. For example,
        // {"id":"a","longitude":1.5,"latitude":2.0} gives a result whose destination, address,
        // detailedAddress, houseNumber and distance are all null.
        result = SearchResultAidl(
                refId,
                refDestination,
                refAddress,
                refDetailedAddress,
                refHouseNumber,
                refLongitude,
                refLatitude,
                refDistance
        )

        return result
    }

    /**
     * The value arrives as Any? because the adapter is typed JsonAdapter<Any?>. The cast fails for any
     * other non-null type, and null is refused outright by the check below.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        value as SearchResultAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value.destination)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("detailed_address")
        nullableStringAdapter.toJson(writer, value.detailedAddress)
        writer.name("house_number")
        nullableStringAdapter.toJson(writer, value.houseNumber)
        writer.name("longitude")
        floatAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        floatAdapter.toJson(writer, value.latitude)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SearchResultAidl" + ")"
    }
}
