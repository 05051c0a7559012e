/*
 * Reads and writes NearbySchoolWarning as a JSON object with the keys id and distance. fromJson
 * walks the object's names once, matches each against the options table by index and hands each
 * value to that field's adapter. Both fields are required and non-null, so a missing key or a JSON
 * null throws.
 */
package com.sysator.common.services.warnings

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearbySchoolWarningJsonAdapter(moshi: Moshi) : JsonAdapter<NearbySchoolWarning>() {

    /**
     * The order here sets what selectName returns: 0 for id, 1 for distance and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "distance")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val distanceAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "distance")

    override fun fromJson(reader: JsonReader): NearbySchoolWarning {
        reader.beginObject()
        var id: String? = null
        var distance: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value, so the reader stays
                    // lined up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                }
            }
        }

        reader.endObject()
        // If a key appears twice, the last value wins, because each match overwrites the local.
        return NearbySchoolWarning(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NearbySchoolWarning?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value!!.id)
        writer.name("distance")
        distanceAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NearbySchoolWarning)"
    }
}
