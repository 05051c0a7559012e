/*
 * Decodes and encodes LaneGuidanceDataAidl.Divider as a JSON object with divider and is_active
 * keys. Both fields are required. fromJson throws on an explicit null while reading, and after the
 * object ends it throws for a key that never appeared. Unknown keys are skipped. Neither field has
 * a default, so the constructor is called directly with no mask or reflection.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LaneGuidanceDataAidl_DividerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LaneGuidanceDataAidl.Divider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("divider", "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "divider")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  override fun fromJson(reader: JsonReader): LaneGuidanceDataAidl.Divider {
    reader.beginObject()
    var divider: String? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; -1 marks a key outside options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> divider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divider",
            "divider", reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, once every key has been seen. For example,
    // {"divider":"x"} reaches this point and throws for is_active.
    return LaneGuidanceDataAidl.Divider(
        divider = divider ?: throw Util.missingProperty("divider", "divider", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LaneGuidanceDataAidl.Divider?) {
    // A null Divider is rejected; writing null needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("divider")
    stringAdapter.toJson(writer, value.divider)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LaneGuidanceDataAidl.Divider").append(')') }
}
