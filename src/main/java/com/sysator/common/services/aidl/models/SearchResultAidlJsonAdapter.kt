/*
 * Converts SearchResultAidl to and from a JSON object with eight keys. The read loop matches each
 * key against options by index and stores its value in a local. After the object is closed, id,
 * longitude and latitude must be present, while the other five stay null when missing. Four
 * adapters are fetched from moshi at construction, split by type and nullability, and the writer
 * always emits all eight keys in declaration order.
 */
package com.sysator.common.services.aidl.models

import ndrive.a52
import ndrive.a62
import ndrive.bq2
import ndrive.dy4
import ndrive.n62
import ndrive.p21

class SearchResultAidlJsonAdapter(moshi: bq2) : a52<Any?>() {
    /**
     * Positions in this list are the indices matched in the read loop, from 0 for "id" to 7 for
     * "distance". The list and the when branches must change together.
     */
    private val options = a62.a.a(
            "id",
            "destination",
            "address",
            "detailed_address",
            "house_number",
            "longitude",
            "latitude",
            "distance")

    private val stringAdapter: a52<String?>
    private val nullableStringAdapter: a52<String?>
    private val floatAdapter: a52<Float?>
    private val nullableFloatAdapter: a52<Float?>

    init {
        stringAdapter = moshi.c(String::class.java, p21.a, "id")
        nullableStringAdapter = moshi.c(String::class.java, p21.a, "destination")
        // Longitude is requested with the primitive float class and distance with the boxed Float
        // class. This mirrors which of the two properties may hold null.
        floatAdapter = moshi.c(Float::class.java, p21.a, "longitude")
        nullableFloatAdapter = moshi.c(Float::class.javaObjectType, p21.a, "distance")
    }

    override fun b(reader: a62): SearchResultAidl? {
        var refId: String? = null
        var refDestination: String? = null
        var refAddress: String? = null
        var refDetailedAddress: String? = null
        var refHouseNumber: String? = null
        var refLongitude: Float? = null
        var refLatitude: Float? = null
        var refDistance: Float? = null
        reader.b()
        while (reader.e()) {
            when (reader.p(options)) {
                0 -> {
                    refId = stringAdapter.b(reader)
                    if (refId == null) {
                        throw dy4.k("id", "id", reader)
                    }
                }
                // Optional strings take whatever the adapter returns, including null, without any
                // check. An explicit null and a missing key therefore end up the same way.
                1 -> refDestination = nullableStringAdapter.b(reader)
                2 -> refAddress = nullableStringAdapter.b(reader)
                3 -> refDetailedAddress = nullableStringAdapter.b(reader)
                4 -> refHouseNumber = nullableStringAdapter.b(reader)
                5 -> {
                    refLongitude = floatAdapter.b(reader)
                    // Coordinates reject an explicit null at once. If a key appears twice, the
                    // later value wins, because every branch overwrites its local.
                    if (refLongitude == null) {
                        throw dy4.k("longitude", "longitude", reader)
                    }
                }
                6 -> {
                    refLatitude = floatAdapter.b(reader)
                    if (refLatitude == null) {
                        throw dy4.k("latitude", "latitude", reader)
                    }
                }
                7 -> refDistance = nullableFloatAdapter.b(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.r()
                    reader.s()
                }
            }
        }
        reader.d()
        var result: SearchResultAidl? = null
        // Missing required keys are checked in the order id, longitude, latitude, so only the
        // first missing one is reported.
        if (refId == null) {
            throw dy4.e("id", "id", reader)
        }
        if (refLongitude == null) {
            throw dy4.e("longitude", "longitude", reader)
        }
        if (refLatitude == null) {
            throw dy4.e("latitude", "latitude", reader)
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
     * The value arrives as Any? because the adapter is typed a52<Any?>. The cast fails for any
     * other non-null type, and null is refused outright by the check below.
     */
    override fun e(writer: n62, value: Any?) {
        value as SearchResultAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("id")
        stringAdapter.e(writer, value.id)
        writer.h("destination")
        nullableStringAdapter.e(writer, value.destination)
        writer.h("address")
        nullableStringAdapter.e(writer, value.address)
        writer.h("detailed_address")
        nullableStringAdapter.e(writer, value.detailedAddress)
        writer.h("house_number")
        nullableStringAdapter.e(writer, value.houseNumber)
        writer.h("longitude")
        floatAdapter.e(writer, value.longitude)
        writer.h("latitude")
        floatAdapter.e(writer, value.latitude)
        writer.h("distance")
        nullableFloatAdapter.e(writer, value.distance)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SearchResultAidl" + ")"
    }
}
