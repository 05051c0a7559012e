/*
 * Converts AmenityFilter to and from a JSON object with amenityId and optionId. amenityId is
 * required and non-null; optionId may be null or absent. Because optionId has a default, fromJson
 * records in a bit mask which optional keys it saw. It then chooses between the plain constructor
 * and the defaults constructor, which is cached after its first reflective lookup.
 */
package com.sysator.cor3sdk.objects.search

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmenityFilterJsonAdapter(moshi: Moshi) : JsonAdapter<AmenityFilter>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amenityId", "optionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amenityId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "optionId")

    /**
     * Volatile, so a constructor found on one thread is seen by other threads. If two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorCache: Constructor<AmenityFilter>? = null

    override fun fromJson(reader: JsonReader): AmenityFilter {
        reader.beginObject()
        // A set bit tells the defaults constructor to use that parameter's default. The bit with
        // value 2 belongs to optionId.
        var mask1 = -1
        var amenityId: String? = null
        var optionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amenityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amenityId", "amenityId", reader)
                }
                1 -> {
                    optionId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is kept
                    // rather than the default.
                    mask1 = mask1 and 2.inv()
                }
            }
        }

        reader.endObject()
        val result: AmenityFilter
        // -3 is -1 with the bit of value 2 cleared, meaning optionId was present. Then every value
        // is known and the normal constructor is used; otherwise optionId takes its default.
        if (mask1 == -3) {
            result = AmenityFilter(
                    amenityId = amenityId ?: throw Util.missingProperty("amenityId", "amenityId", reader),
                    optionId = optionId
            )
        } else {
            var constructor = constructorCache
            if (constructor == null) {
                constructor = AmenityFilter::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorCache = constructor
            }
            result = constructor!!.newInstance(
                    amenityId ?: throw Util.missingProperty("amenityId", "amenityId", reader),
                    optionId,
                    mask1,
                    null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: AmenityFilter?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amenityId")
        stringAdapter.toJson(writer, value!!.amenityId)
        writer.name("optionId")
        nullableStringAdapter.toJson(writer, value.optionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AmenityFilter)"
    }
}
