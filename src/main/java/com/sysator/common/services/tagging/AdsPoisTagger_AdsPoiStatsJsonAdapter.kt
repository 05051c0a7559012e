/*
 * Converts AdsPoiStats to and from a JSON object with keys name, device_id, timeout and events.
 * One string adapter serves both name and device_id, and a nullable boxed-int adapter serves
 * timeout. Events are delegated to a list adapter that Moshi resolves from a parameterized type.
 */
package com.sysator.common.services.tagging

import com.sysator.common.services.tagging.AdsPoisTagger.AdsPoiStats
import com.sysator.common.services.tagging.AdsPoisTagger.AdsPoiStatsEvents
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsPoisTagger_AdsPoiStatsJsonAdapter(moshi: Moshi) : JsonAdapter<AdsPoiStats>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "device_id", "timeout",
      "events")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "timeout")

  /**
   * The element type is built with Types.newParameterizedType so the list adapter reads and writes
   * each element as AdsPoiStatsEvents.
   */
  private val listOfAdsPoiStatsEventsAdapter: JsonAdapter<List<AdsPoiStatsEvents>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdsPoiStatsEvents::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): AdsPoiStats {
    var name: String? = null
    var deviceId: String? = null
    var timeout: Int? = null
    var events: List<AdsPoiStatsEvents>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by position in options. An explicit null for name, device_id or events
      // throws at once, naming both the Kotlin property and the JSON key, while a null timeout is
      // accepted.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                "device_id", reader)
        2 -> timeout = intAdapter.fromJson(reader)
        3 -> events = listOfAdsPoiStatsEventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"N","device_id":"d","events":[]} reads as timeout null with an empty event
    // list; leaving out events throws missingProperty instead.
    return AdsPoiStats(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        timeout = timeout,
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsPoiStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    // Keys are written in a fixed order with every field present, timeout included when it is
    // null.
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)
    writer.name("events")
    listOfAdsPoiStatsEventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsPoisTagger.AdsPoiStats)"
}
