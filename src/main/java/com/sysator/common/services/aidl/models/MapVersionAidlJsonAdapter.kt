/*
 * Converts MapVersionAidl to and from a JSON object keyed "name" and "version". Reading walks
 * every key once, matches it against the options list, and keeps the last value seen for each
 * field; writing always emits both keys in the same fixed order. One string adapter, fetched from
 * moshi at construction, reads and writes both fields.
 */
package com.sysator.common.services.aidl.models

import ndrive.a52
import ndrive.a62
import ndrive.bq2
import ndrive.dy4
import ndrive.n62
import ndrive.p21

class MapVersionAidlJsonAdapter(moshi: bq2) : a52<Any?>() {
    /**
     * The order here fixes the indices the read loop switches on: 0 is "name" and 1 is "version".
     * Reordering this list without changing the when branches would swap the fields.
     */
    private val options = a62.a.a(
            "name",
            "version")

    private val stringAdapter: a52<String?>

    init {
        stringAdapter = moshi.c(String::class.java, p21.a, "name")
    }

    override fun b(reader: a62): MapVersionAidl? {
        var name: String? = null
        var version: String? = null
        reader.b()
        while (reader.e()) {
            when (reader.p(options)) {
                0 -> {
                    name = stringAdapter.b(reader)
                    // A key that is present but whose value reads as null fails at once, because
                    // both properties are non-null.
                    if (name == null) {
                        throw dy4.k("name", "name", reader)
                    }
                }
                1 -> {
                    version = stringAdapter.b(reader)
                    if (version == null) {
                        throw dy4.k("version", "version", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.r()
                    reader.s()
                }
            }
        }
        reader.d()
        var result: MapVersionAidl? = null
        // These checks run only after the whole object has been read, and they catch keys that
        // never appeared. For input {"name":"x"} this check passes and the next one throws for
        // version.
        if (name == null) {
            throw dy4.e("name", "name", reader)
        }
        if (version == null) {
            throw dy4.e("version", "version", reader)
        }
        result = MapVersionAidl(
                name,
                version
        )

        return result
    }

    override fun e(writer: n62, value: Any?) {
        value as MapVersionAidl?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("name")
        stringAdapter.e(writer, value.name)
        writer.h("version")
        stringAdapter.e(writer, value.version)
        writer.e()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MapVersionAidl" + ")"
    }
}
