/*
 * Decodes and encodes Instruction as a JSON object keyed by snake_case names. fromJson reads keys
 * in any order, rejects explicit nulls for non-nullable fields and throws after the object ends if
 * instruction or distance_to_instruction never appeared. It records in a bit mask which of the
 * four defaulted fields arrived. If all four did, it calls the constructor directly. Otherwise it
 * calls the synthetic defaults constructor through reflection, cached in constructorRef, passing
 * the mask so missing fields take their declared defaults. toJson always writes all eight keys.
 */
package com.sysator.common.services.aidl.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstructionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Instruction>() {
  /**
   * Position in this list is the index selectName returns and must match the when branches and the
   * mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instruction", "direction",
      "is_destination", "is_checkpoint", "show_exit_number", "exit_number", "street_name",
      "distance_to_instruction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instruction")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDestination")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "exitNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetName")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "distanceToInstruction")

  /**
   * Looked up once and reused; Volatile makes the cached value visible across threads, and a race
   * only causes a repeated lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Instruction>? = null

  override fun fromJson(reader: JsonReader): Instruction {
    var instruction: String? = null
    var direction: String? = null
    var isDestination: Boolean? = false
    var isCheckpoint: Boolean? = false
    var showExitNumber: Boolean? = false
    var exitNumber: Int? = null
    var streetName: String? = null
    var distanceToInstruction: Float? = null
    // Starts with every bit set. A set bit tells the defaults constructor to use the declared
    // default for that parameter. Each bit matches the parameter's position: direction is bit 1,
    // isDestination 2, isCheckpoint 3, showExitNumber 4.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Non-nullable fields throw at once on an explicit JSON null; an absent key is only caught
        // after endObject.
        0 -> instruction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruction",
            "instruction", reader)
        1 -> {
          direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
              "direction", reader)
          // Clearing bit 1 marks direction as supplied, so its NONE default is not applied.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isDestination = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isDestination", "is_destination", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isCheckpoint = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCheckpoint",
              "is_checkpoint", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          showExitNumber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "showExitNumber", "show_exit_number", reader)
          mask = mask and 0xffffffef.toInt()
        }
        // exitNumber and streetName are nullable and have no default, so they need no mask bit and
        // may stay null.
        5 -> exitNumber = nullableIntAdapter.fromJson(reader)
        6 -> streetName = nullableStringAdapter.fromJson(reader)
        7 -> {
          // distanceToInstruction has no default, so it touches no mask bit and is checked for
          // absence after the loop.
          distanceToInstruction = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "distanceToInstruction", "distance_to_instruction", reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four defaulted fields were read.
    // Example: a JSON object with only direction gives mask 0xfffffffd, which fails this test, so
    // the reflective path applies the false defaults for the three flags.
    if (mask == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Instruction(
          instruction = instruction ?: throw Util.missingProperty("instruction", "instruction",
              reader),
          direction = direction as String,
          isDestination = isDestination!!,
          isCheckpoint = isCheckpoint!!,
          showExitNumber = showExitNumber!!,
          exitNumber = exitNumber,
          streetName = streetName,
          distanceToInstruction = distanceToInstruction ?: throw Util.missingProperty(
              "distanceToInstruction", "distance_to_instruction", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
      val localConstructor: Constructor<Instruction> = this.constructorRef ?:
          Instruction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the synthetic constructor's extra bit-mask and marker
      // parameters. Placeholders for absent defaulted fields are replaced by their defaults
      // because their bits are still set.
      return localConstructor.newInstance(
          instruction ?: throw Util.missingProperty("instruction", "instruction", reader),
          direction,
          isDestination,
          isCheckpoint,
          showExitNumber,
          exitNumber,
          streetName,
          distanceToInstruction ?: throw Util.missingProperty("distanceToInstruction",
              "distance_to_instruction", reader),
          mask,
          null
      )
    }
  }

  /**
   * toJson writes every field, including null exitNumber and streetName, in the same key order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value: Instruction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instruction")
    stringAdapter.toJson(writer, value.instruction)
    writer.name("direction")
    stringAdapter.toJson(writer, value.direction)
    writer.name("is_destination")
    booleanAdapter.toJson(writer, value.isDestination)
    writer.name("is_checkpoint")
    booleanAdapter.toJson(writer, value.isCheckpoint)
    writer.name("show_exit_number")
    booleanAdapter.toJson(writer, value.showExitNumber)
    writer.name("exit_number")
    nullableIntAdapter.toJson(writer, value.exitNumber)
    writer.name("street_name")
    nullableStringAdapter.toJson(writer, value.streetName)
    writer.name("distance_to_instruction")
    floatAdapter.toJson(writer, value.distanceToInstruction)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Instruction").append(')') }
}
