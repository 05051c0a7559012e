/*
 * Reads and writes AdsPoiStatsEvents as a JSON object with keys "id" and "time", using a string
 * adapter for the required id and a nullable boxed-int adapter for time.
 */
package com.sysator.common.services.tagging

import com.sysator.common.services.tagging.AdsPoisTagger.AdsPoiStatsEvents
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdsPoisTagger_AdsPoiStatsEventsJsonAdapter(moshi: Moshi) : JsonAdapter<AdsPoiStatsEvents>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "time")

  override fun fromJson(reader: JsonReader): AdsPoiStatsEvents {
    var id: String? = null
    var time: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        1 -> time = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws, while a missing or null time becomes null, so {"id":"a","x":1} reads as
    // ("a", null).
    return AdsPoiStatsEvents(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        time = time
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsPoiStatsEvents?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Both keys are always written, and time goes to the nullable adapter even when it is null.
    writer.name("time")
    intAdapter.toJson(writer, value_.time)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsPoisTagger.AdsPoiStatsEvents)"
}
