/*
 * Converts PersistentLocation to and from JSON using one float adapter obtained from the Moshi
 * instance. fromJson loops over the keys, collects latitude and longitude into nullable locals,
 * and builds the location only after the loop. Because of that, key order does not matter and a
 * repeated key keeps its last value. Both coordinates are required: a null value or an absent key
 * ends in a thrown exception, not a default. toJson always writes latitude and then longitude.
 */
package com.sysator.resume_trip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersistentLocationJsonAdapter(moshi: Moshi) : JsonAdapter<PersistentLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(PersistentLocation)"

    override fun fromJson(reader: JsonReader): PersistentLocation {
        reader.beginObject()
        var latitude: Float? = null
        var longitude: Float? = null
        while (reader.hasNext()) {
            // Branch 0 fills latitude and branch 1 fills longitude; the -1 branch assigns nothing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
            }
        }
        reader.endObject()
        return PersistentLocation(
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PersistentLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.floatAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.floatAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
