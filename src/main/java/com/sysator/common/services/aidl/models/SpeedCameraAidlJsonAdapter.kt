/*
 * Converts SpeedCameraAidl to and from a JSON object keyed camera_type, distance and speed.
 * Reading matches each key to an index in options and requires only camera_type; distance and
 * speed stay null when they are absent or null. Writing always emits all three keys in that order.
 * One adapter per type is fetched once from moshi at construction.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SpeedCameraAidlJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    private val options = JsonReader.Options.of(
            "camera_type",
            "distance",
            "speed")

    private val stringAdapter: JsonAdapter<String?>
    private val nullableFloatAdapter: JsonAdapter<Float?>
    private val nullableIntegerAdapter: JsonAdapter<Int?>

    init {
        // The string passed here is the property name cameraType, not the JSON key camera_type.
        // The error calls below pass both names.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "cameraType")
        nullableFloatAdapter = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
        // Distance and speed are requested as boxed types to match their nullable properties.
        nullableIntegerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "speed")
    }

    override fun fromJson(reader: JsonReader): SpeedCameraAidl? {
        var cameraType: String? = null
        var distance: Float? = null
        var speed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cameraType = stringAdapter.fromJson(reader)
                    if (cameraType == null) {
                        // The error call takes the property name first and the JSON key second, so
                        // a null camera_type value is reported under both names.
                        throw Util.unexpectedNull("cameraType", "camera_type", reader)
                    }
                }
                1 -> distance = nullableFloatAdapter.fromJson(reader)
                2 -> speed = nullableIntegerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: SpeedCameraAidl? = null
        // Only camera_type is required. For example, {"camera_type":"fixed"} yields a result with
        // distance and speed both null.
        if (cameraType == null) {
            throw Util.missingProperty("cameraType", "camera_type", reader)
        }
        result = SpeedCameraAidl(
                cameraType,
                distance,
                speed
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        value as SpeedCameraAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. The nullable fields go through the
        // nullable adapters rather than being skipped.
        writer.beginObject()
        writer.name("camera_type")
        stringAdapter.toJson(writer, value.cameraType)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value.distance)
        writer.name("speed")
        nullableIntegerAdapter.toJson(writer, value.speed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpeedCameraAidl" + ")"
    }
}
