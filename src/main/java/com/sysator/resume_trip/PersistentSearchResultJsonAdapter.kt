/*
 * Converts PersistentSearchResult to and from JSON with one adapter per distinct property type,
 * all obtained from the Moshi instance at construction. fromJson gathers each known key into a
 * nullable local and records in an int mask which defaulted properties were present. If every
 * defaulted property was seen, it calls the primary constructor directly. Otherwise it calls the
 * defaults-aware constructor, which is looked up by reflection once and then cached. sourceCode
 * and kindCode are required on both paths, and toJson writes all 25 keys in declaration order.
 */
package com.sysator.resume_trip

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersistentSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<PersistentSearchResult>() {

    /**
     * Position in this list matches the branch numbers in fromJson, from id at 0 to notes at 24.
     * Adding or reordering a name therefore means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "original_id", "source_code",
            "original_source_code", "map_coordinate", "routing_coordinate", "distance", "name", "street_name",
            "house_number", "original_name", "parent_name", "address", "detailed_address", "description",
            "direction", "phones", "websites", "emails", "kind_code", "poi_category", "icon_url", "my_location",
            "lastUpdate", "notes")

    /**
     * Shared by every optional text property; its read results are stored without any null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Non-null String adapter reused for both required strings, source_code and kind_code; a null
     * read from it throws at each use.
     */
    private val sourceCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceCode")
    private val persistentLocationAdapter: JsonAdapter<PersistentLocation?> = moshi.adapter(
            PersistentLocation::class.java, emptySet(), "mapCoordinate")
    /**
     * Uses the object Float type so that distance and direction may be null, unlike the primitive
     * float adapter inside PersistentLocationJsonAdapter.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")
    /**
     * Shared by phones, websites and emails. A null read from it throws instead of falling back to
     * the empty-list default.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phones")
    /**
     * Primitive boolean type; a null read for my_location throws rather than keeping the false
     * default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isMyLocation")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastUpdate")

    /**
     * Holds the reflectively found constructor after its first use; Volatile makes a value stored
     * by one thread visible to calls on other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<PersistentSearchResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PersistentSearchResult)"

    override fun fromJson(reader: JsonReader): PersistentSearchResult {
        reader.beginObject()
        // All 32 bits start set. Each optional property owns the bit 1 shl its branch number and
        // clears it when its key is read. sourceCode (bit 2) and kindCode (bit 19) never clear a
        // bit because they have no default, and bits 25 to 31 are never touched.
        var mask = -1
        var id: String? = null
        var originalId: String? = null
        var sourceCode: String? = null
        var originalSourceCode: String? = null
        var mapCoordinate: PersistentLocation? = null
        var routingCoordinate: PersistentLocation? = null
        var distance: Float? = null
        var name: String? = null
        var streetName: String? = null
        var houseNumber: String? = null
        var originalName: String? = null
        var parentName: String? = null
        var address: String? = null
        var detailedAddress: String? = null
        var description: String? = null
        var direction: Float? = null
        var phones: List<String>? = null
        var websites: List<String>? = null
        var emails: List<String>? = null
        var kindCode: String? = null
        var poiCategory: String? = null
        var iconUrl: String? = null
        // Starts at false rather than null, so the reflective path always passes a non-null
        // Boolean for the primitive parameter even when my_location is absent.
        var isMyLocation: Boolean? = false
        var lastUpdate: Long? = null
        var notes: String? = null

        // A key that appears twice is read twice: the later value overwrites the earlier one, and
        // the bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only id's bit. The
                    // later branches use the following powers of two but skip 4 and 524288.
                    mask = mask and 1.inv()
                }
                1 -> {
                    originalId = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // No mask update here because sourceCode has no default. A JSON null throws at
                    // once; an absent key throws only when the result is built.
                    sourceCode = sourceCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceCode", "source_code", reader)
                }
                3 -> {
                    originalSourceCode = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    mapCoordinate = persistentLocationAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    routingCoordinate = persistentLocationAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    distance = floatAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    streetName = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    originalName = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    parentName = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    detailedAddress = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    direction = floatAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    // An explicit null list is an error, while an absent key leaves the bit set so
                    // the constructor supplies the empty list.
                    phones = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phones", "phones", reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    websites = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("websites", "websites", reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    emails = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails", "emails", reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    kindCode = sourceCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kindCode", "kind_code", reader)
                }
                20 -> {
                    poiCategory = stringAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                21 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    mask = mask and 2097152.inv()
                }
                22 -> {
                    isMyLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMyLocation",
                            "my_location", reader)
                    mask = mask and 4194304.inv()
                }
                23 -> {
                    lastUpdate = longAdapter.fromJson(reader)
                    mask = mask and 8388608.inv()
                }
                24 -> {
                    notes = stringAdapter.fromJson(reader)
                    mask = mask and 16777216.inv()
                }
            }
        }
        reader.endObject()
        // Reading every key clears bits 0–1, 3–18 and 20–24, leaving 4, 0x80000 and 0xfe000000,
        // which sum to 0xfe080004. Equality also proves that the three lists were read non-null,
        // so the casts and isMyLocation!! hold. If notes is missing, bit 16777216 stays set and
        // the read takes the reflective branch.
        return if (mask == 0xfe080004.toInt()) {
            // Every property with a default value was read: call the primary constructor directly.
            PersistentSearchResult(
                    id = id,
                    originalId = originalId,
                    sourceCode = sourceCode ?: throw Util.missingProperty("sourceCode", "source_code", reader),
                    originalSourceCode = originalSourceCode,
                    mapCoordinate = mapCoordinate,
                    routingCoordinate = routingCoordinate,
                    distance = distance,
                    name = name,
                    streetName = streetName,
                    houseNumber = houseNumber,
                    originalName = originalName,
                    parentName = parentName,
                    address = address,
                    detailedAddress = detailedAddress,
                    description = description,
                    direction = direction,
                    phones = phones as List<String>,
                    websites = websites as List<String>,
                    emails = emails as List<String>,
                    kindCode = kindCode ?: throw Util.missingProperty("kindCode", "kind_code", reader),
                    poiCategory = poiCategory,
                    iconUrl = iconUrl,
                    isMyLocation = isMyLocation!!,
                    lastUpdate = lastUpdate,
                    notes = notes
            )
        } else {
            // Some properties are missing: let the defaults constructor fill them in using the mask.
            @Suppress("UNCHECKED_CAST")
            var constructor = cachedConstructor
            // Only the first reflective read performs the lookup; concurrent first reads may each
            // look it up and store it.
            if (constructor == null) {
                // The parameter types list the 25 properties in declaration order. They are object
                // wrappers for nullable Float and Long and the primitive boolean for isMyLocation,
                // followed by an int for the mask and a final Util.c parameter.
                constructor = PersistentSearchResult::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, PersistentLocation::class.java,
                        PersistentLocation::class.java, Float::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
                        List::class.java, List::class.java, List::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = constructor
            }
            // Required values are checked before the call, so a missing sourceCode or kindCode
            // throws here too. Each set mask bit makes the constructor use that position's
            // declared default. For JSON holding only source_code and kind_code, every other
            // property becomes null, an empty list or false. The trailing null fills the Util.c
            // parameter.
            constructor.newInstance(id, originalId, sourceCode ?: throw Util.missingProperty("sourceCode", "source_code", reader),
                    originalSourceCode, mapCoordinate, routingCoordinate, distance, name, streetName, houseNumber,
                    originalName, parentName, address, detailedAddress, description, direction, phones, websites,
                    emails, kindCode ?: throw Util.missingProperty("kindCode", "kind_code", reader), poiCategory, iconUrl,
                    isMyLocation, lastUpdate, notes, mask, null)
        }
    }

    /**
     * Passes every property to its adapter, null values included, under the same key strings that
     * options lists; a null object throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: PersistentSearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("original_id")
        stringAdapter.toJson(writer, value.originalId)
        writer.name("source_code")
        sourceCodeAdapter.toJson(writer, value.sourceCode)
        writer.name("original_source_code")
        stringAdapter.toJson(writer, value.originalSourceCode)
        writer.name("map_coordinate")
        persistentLocationAdapter.toJson(writer, value.mapCoordinate)
        writer.name("routing_coordinate")
        persistentLocationAdapter.toJson(writer, value.routingCoordinate)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("street_name")
        stringAdapter.toJson(writer, value.streetName)
        writer.name("house_number")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("original_name")
        stringAdapter.toJson(writer, value.originalName)
        writer.name("parent_name")
        stringAdapter.toJson(writer, value.parentName)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("detailed_address")
        stringAdapter.toJson(writer, value.detailedAddress)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("direction")
        floatAdapter.toJson(writer, value.direction)
        writer.name("phones")
        stringListAdapter.toJson(writer, value.phones)
        writer.name("websites")
        stringListAdapter.toJson(writer, value.websites)
        writer.name("emails")
        stringListAdapter.toJson(writer, value.emails)
        writer.name("kind_code")
        sourceCodeAdapter.toJson(writer, value.kindCode)
        writer.name("poi_category")
        stringAdapter.toJson(writer, value.poiCategory)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("my_location")
        // isMyLocation is always handed to the writer, even when it holds the false default.
        booleanAdapter.toJson(writer, value.isMyLocation)
        writer.name("lastUpdate")
        longAdapter.toJson(writer, value.lastUpdate)
        writer.name("notes")
        stringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }
}
