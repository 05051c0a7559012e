/*
 * Decodes and encodes LaneGuidanceDataAidl.Lane as a JSON object keyed by snake_case names.
 * active_directions, inactive_directions and negative_flow must appear and be non-null. types and
 * forming_ending may be absent, and a bit mask records which of them arrived. When both arrived,
 * the constructor is called directly. Otherwise the synthetic defaults constructor is called
 * through reflection, cached in constructorRef, so missing lists become empty lists. toJson writes
 * all five keys.
 */
package com.sysator.common.services.aidl.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LaneGuidanceDataAidl_LaneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LaneGuidanceDataAidl.Lane>() {
  /**
   * Index order must match the when branches and the mask bits: types is index 2 and parameter 2,
   * forming_ending is index 3 and parameter 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_directions",
      "inactive_directions", "types", "forming_ending", "negative_flow")

  /**
   * One adapter for List<String> serves all four list fields, so element handling is the same for
   * each.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "activeDirections")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "negativeFlow")

  /**
   * Cached after the first reflective lookup; Volatile publishes it across threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LaneGuidanceDataAidl.Lane>? = null

  override fun fromJson(reader: JsonReader): LaneGuidanceDataAidl.Lane {
    var activeDirections: List<String>? = null
    var inactiveDirections: List<String>? = null
    var type: List<String>? = null
    var formingEnding: List<String>? = null
    var negativeFlow: Boolean? = null
    // All bits start set, so the defaults constructor uses the declared default for any parameter
    // whose bit stays set. Bit 2 is type and bit 3 is formingEnding.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here; an absent key is reported only after endObject.
        0 -> activeDirections = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activeDirections", "active_directions", reader)
        1 -> inactiveDirections = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inactiveDirections", "inactive_directions", reader)
        2 -> {
          type = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "types",
              reader)
          // Clears bit 2 so the emptyList default for type is skipped.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          formingEnding = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "formingEnding", "forming_ending", reader)
          // Clears bit 3 so the emptyList default for formingEnding is skipped.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          negativeFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negativeFlow",
              "negative_flow", reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both lists were read non-null and the casts
    // below cannot fail. Example: only types present gives 0xfffffffb, so the reflective path
    // applies the default to formingEnding.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LaneGuidanceDataAidl.Lane(
          activeDirections = activeDirections ?: throw Util.missingProperty("activeDirections",
              "active_directions", reader),
          inactiveDirections = inactiveDirections ?: throw Util.missingProperty("inactiveDirections",
              "inactive_directions", reader),
          type = type as List<String>,
          formingEnding = formingEnding as List<String>,
          negativeFlow = negativeFlow ?: throw Util.missingProperty("negativeFlow", "negative_flow",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
      val localConstructor: Constructor<LaneGuidanceDataAidl.Lane> = this.constructorRef ?:
          LaneGuidanceDataAidl.Lane::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // The mask and a null marker fill the synthetic constructor's extra parameters. A null type
      // or formingEnding passed here is replaced by emptyList() because its bit is still set.
      return localConstructor.newInstance(
          activeDirections ?: throw Util.missingProperty("activeDirections", "active_directions",
              reader),
          inactiveDirections ?: throw Util.missingProperty("inactiveDirections",
              "inactive_directions", reader),
          type,
          formingEnding,
          negativeFlow ?: throw Util.missingProperty("negativeFlow", "negative_flow", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writes all five keys in options order; a null Lane is rejected unless wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: LaneGuidanceDataAidl.Lane?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_directions")
    listOfStringAdapter.toJson(writer, value.activeDirections)
    writer.name("inactive_directions")
    listOfStringAdapter.toJson(writer, value.inactiveDirections)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value.type)
    writer.name("forming_ending")
    listOfStringAdapter.toJson(writer, value.formingEnding)
    writer.name("negative_flow")
    booleanAdapter.toJson(writer, value.negativeFlow)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LaneGuidanceDataAidl.Lane").append(')') }
}
