/*
 * Converts PersistentTripData to and from a keyed object form with four fields. Reading matches
 * each key against options and hands the value to the adapter for that field. A null value fails
 * at once, and any field still unset after the object closes also fails. Writing emits the same
 * four keys in a fixed order, each through the same sub-adapters, so output written here can be
 * read back by b.
 */
package com.sysator.automotive.services.resume_trip

import com.sysator.resume_trip.PersistentSearchResult

import ndrive.a52
import ndrive.a62
import ndrive.bq2
import ndrive.dy4
import ndrive.n62

class PersistentTripDataJsonAdapter(moshi: bq2) :
    a52<PersistentTripData>() {
    /**
     * The index of each name here is the branch number in b's when, so 0 is destination and 3 is
     * use_ferries. Reordering this list without changing the branches would put values into the
     * wrong fields.
     */
    val options: a62.a = a62.a.a("destination", "use_tolls", "use_motorways", "use_ferries")

    val persistentSearchResultAdapter: a52<PersistentSearchResult> =
        moshi.c(PersistentSearchResult::class.java, emptySet(), "destination")

    /**
     * One boolean adapter serves all three flags. The name "useTolls" is passed only when it is
     * built.
     */
    val booleanAdapter: a52<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(), "useTolls")

    /**
     * Each field starts as null so that a missing key can be told apart from false. An index not
     * matched by a branch is ignored. The -1 branch calls r and s on the reader before the loop
     * moves on.
     */
    override fun b(reader: a62): PersistentTripData {
        reader.b()
        var destination: PersistentSearchResult? = null
        var useTolls: Boolean? = null
        var useMotorways: Boolean? = null
        var useFerries: Boolean? = null
        while (reader.e()) {
            when (reader.p(options)) {
                // The Elvis throw rejects an explicit null value at once and names both the Kotlin
                // property and the key.
                0 -> destination = persistentSearchResultAdapter.b(reader) ?: throw dy4.k("destination", "destination", reader)
                1 -> useTolls = booleanAdapter.b(reader) ?: throw dy4.k("useTolls", "use_tolls", reader)
                2 -> useMotorways = booleanAdapter.b(reader) ?: throw dy4.k("useMotorways", "use_motorways", reader)
                3 -> useFerries = booleanAdapter.b(reader) ?: throw dy4.k("useFerries", "use_ferries", reader)
                -1 -> {
                    reader.r()
                    reader.s()
                }
            }
        }
        reader.d()
        // These checks catch keys that never appeared. For example, an object with only
        // destination and use_tolls passes the loop and then throws here for useMotorways.
        if (destination == null) {
            throw dy4.e("destination", "destination", reader)
        }
        if (useTolls == null) {
            throw dy4.e("useTolls", "use_tolls", reader)
        }
        if (useMotorways == null) {
            throw dy4.e("useMotorways", "use_motorways", reader)
        }
        if (useFerries == null) {
            throw dy4.e("useFerries", "use_ferries", reader)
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
    override fun e(writer: n62, data: PersistentTripData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("destination")
        persistentSearchResultAdapter.e(writer, data.destination)
        writer.h("use_tolls")
        booleanAdapter.e(writer, data.useTolls)
        writer.h("use_motorways")
        booleanAdapter.e(writer, data.useMotorways)
        writer.h("use_ferries")
        booleanAdapter.e(writer, data.useFerries)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersistentTripData)"
}
