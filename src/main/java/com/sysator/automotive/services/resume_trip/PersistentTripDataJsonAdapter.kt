/*
 * Converts PersistentTripData to and from a keyed object form with four fields. Reading matches
 * each key against options and hands the value to the adapter for that field. A null value fails
 * at once, and any field still unset after the object closes also fails. Writing emits the same
 * four keys in a fixed order, each through the same sub-adapters, so output written here can be
 * read back by b.
 */
package com.sysator.automotive.services.resume_trip

import com.sysator.resume_trip.PersistentSearchResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PersistentTripDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersistentTripData>() {
    /**
     * The index of each name here is the branch number in b's when, so 0 is destination and 3 is
     * use_ferries. Reordering this list without changing the branches would put values into the
     * wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("destination", "use_tolls", "use_motorways", "use_ferries")

    val persistentSearchResultAdapter: JsonAdapter<PersistentSearchResult> =
        moshi.adapter(PersistentSearchResult::class.java, emptySet(), "destination")

    /**
     * One boolean adapter serves all three flags. The name "useTolls" is passed only when it is
     * built.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "useTolls")

    /**
     * Each field starts as null so that a missing key can be told apart from false. An index not
     * matched by a branch is ignored. The -1 branch calls r and s on the reader before the loop
     * moves on.
     */
    override fun fromJson(reader: JsonReader): PersistentTripData {
        reader.beginObject()
        var destination: PersistentSearchResult? = null
        var useTolls: Boolean? = null
        var useMotorways: Boolean? = null
        var useFerries: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The Elvis throw rejects an explicit null value at once and names both the Kotlin
                // property and the key.
                0 -> destination = persistentSearchResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destination", "destination", reader)
                1 -> useTolls = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useTolls", "use_tolls", reader)
                2 -> useMotorways = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useMotorways", "use_motorways", reader)
                3 -> useFerries = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useFerries", "use_ferries", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared. For example, an object with only
        // destination and use_tolls passes the loop and then throws here for useMotorways.
        if (destination == null) {
            throw Util.missingProperty("destination", "destination", reader)
        }
        if (useTolls == null) {
            throw Util.missingProperty("useTolls", "use_tolls", reader)
        }
        if (useMotorways == null) {
            throw Util.missingProperty("useMotorways", "use_motorways", reader)
        }
        if (useFerries == null) {
            throw Util.missingProperty("useFerries", "use_ferries", reader)
        }
        return PersistentTripData(
            destination = destination,
            useTolls = useTolls,
            useMotorways = useMotorways,
            useFerries = useFerries,
        )
    }

    /**
     * A null value is rejected with an NPE instead of being written. Field order on output is
     * destination, use_tolls, use_motorways, use_ferries.
     */
    override fun toJson(writer: JsonWriter, data: PersistentTripData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destination")
        persistentSearchResultAdapter.toJson(writer, data.destination)
        writer.name("use_tolls")
        booleanAdapter.toJson(writer, data.useTolls)
        writer.name("use_motorways")
        booleanAdapter.toJson(writer, data.useMotorways)
        writer.name("use_ferries")
        booleanAdapter.toJson(writer, data.useFerries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersistentTripData)"
}
