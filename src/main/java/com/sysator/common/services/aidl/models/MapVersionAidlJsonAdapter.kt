/*
 * Converts MapVersionAidl to and from a JSON object keyed "name" and "version". Reading walks
 * every key once, matches it against the options list, and keeps the last value seen for each
 * field; writing always emits both keys in the same fixed order. One string adapter, fetched from
 * moshi at construction, reads and writes both fields.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class MapVersionAidlJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * The order here fixes the indices the read loop switches on: 0 is "name" and 1 is "version".
     * Reordering this list without changing the when branches would swap the fields.
     */
    private val options = JsonReader.Options.of(
            "name",
            "version")

    private val stringAdapter: JsonAdapter<String?>

    init {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
    }

    override fun fromJson(reader: JsonReader): MapVersionAidl? {
        var name: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A key that is present but whose value reads as null fails at once, because
                    // both properties are non-null.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: MapVersionAidl? = null
        // These checks run only after the whole object has been read, and they catch keys that
        // never appeared. For input {"name":"x"} this check passes and the next one throws for
        // version.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", reader)
        }
        result = MapVersionAidl(
                name,
                version
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        value as MapVersionAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MapVersionAidl" + ")"
    }
}
