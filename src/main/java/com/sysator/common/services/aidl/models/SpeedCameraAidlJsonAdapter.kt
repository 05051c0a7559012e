/*
 * Converts SpeedCameraAidl to and from a JSON object keyed camera_type, distance and speed.
 * Reading matches each key to an index in options and requires only camera_type; distance and
 * speed stay null when they are absent or null. Writing always emits all three keys in that order.
 * One adapter per type is fetched once from moshi at construction.
 */
package com.sysator.common.services.aidl.models

import ndrive.a52
import ndrive.a62
import ndrive.bq2
import ndrive.dy4
import ndrive.n62
import ndrive.p21

class SpeedCameraAidlJsonAdapter(moshi: bq2) : a52<Any?>() {
    private val options = a62.a.a(
            "camera_type",
            "distance",
            "speed")

    private val stringAdapter: a52<String?>
    private val nullableFloatAdapter: a52<Float?>
    private val nullableIntegerAdapter: a52<Int?>

    init {
        // The string passed here is the property name cameraType, not the JSON key camera_type.
        // The error calls below pass both names.
        stringAdapter = moshi.c(String::class.java, p21.a, "cameraType")
        nullableFloatAdapter = moshi.c(Float::class.javaObjectType, p21.a, "distance")
        // Distance and speed are requested as boxed types to match their nullable properties.
        nullableIntegerAdapter = moshi.c(Int::class.javaObjectType, p21.a, "speed")
    }

    override fun b(reader: a62): SpeedCameraAidl? {
        var cameraType: String? = null
        var distance: Float? = null
        var speed: Int? = null
        reader.b()
        while (reader.e()) {
            when (reader.p(options)) {
                0 -> {
                    cameraType = stringAdapter.b(reader)
                    if (cameraType == null) {
                        // The error call takes the property name first and the JSON key second, so
                        // a null camera_type value is reported under both names.
                        throw dy4.k("cameraType", "camera_type", reader)
                    }
                }
                1 -> distance = nullableFloatAdapter.b(reader)
                2 -> speed = nullableIntegerAdapter.b(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.r()
                    reader.s()
                }
            }
        }
        reader.d()
        var result: SpeedCameraAidl? = null
        // Only camera_type is required. For example, {"camera_type":"fixed"} yields a result with
        // distance and speed both null.
        if (cameraType == null) {
            throw dy4.e("cameraType", "camera_type", reader)
        }
        result = SpeedCameraAidl(
                cameraType,
                distance,
                speed
        )

        return result
    }

    override fun e(writer: n62, value: Any?) {
        value as SpeedCameraAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. The nullable fields go through the
        // nullable adapters rather than being skipped.
        writer.b()
        writer.h("camera_type")
        stringAdapter.e(writer, value.cameraType)
        writer.h("distance")
        nullableFloatAdapter.e(writer, value.distance)
        writer.h("speed")
        nullableIntegerAdapter.e(writer, value.speed)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpeedCameraAidl" + ")"
    }
}
