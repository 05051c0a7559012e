/*
 * Converts Destination to and from a JSON object keyed by destination_name,
 * distance_to_destination, arrival_time and remaining_time. fromJson reads keys in any order,
 * skips unknown ones and leaves absent ones null, so an empty object yields a Destination with
 * every field null. toJson hands all four fields, including null ones, to the same nullable string
 * adapter, in a fixed key order.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DestinationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Destination>() {
  /**
   * Index order here must match the when branches in fromJson: index 0 is destination_name and 3
   * is remaining_time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destination_name",
      "distance_to_destination", "arrival_time", "remaining_time")

  /**
   * One nullable String adapter serves all four fields in both directions, so an explicit JSON
   * null is accepted for any of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Destination {
    reader.beginObject()
    var destinationName: String? = null
    var distanceToDestination: String? = null
    var arrivalTime: String? = null
    var remainingTime: String? = null
    while (reader.hasNext()) {
      // selectName gives the option index or -1 for an unlisted key; a repeated key overwrites the
      // value read earlier.
      when (reader.selectName(options)) {
        0 -> destinationName = stringAdapter.fromJson(reader)
        1 -> distanceToDestination = stringAdapter.fromJson(reader)
        2 -> arrivalTime = stringAdapter.fromJson(reader)
        3 -> remainingTime = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Destination(
        destinationName = destinationName,
        distanceToDestination = distanceToDestination,
        arrivalTime = arrivalTime,
        remainingTime = remainingTime
    )
  }

  override fun toJson(writer: JsonWriter, value: Destination?) {
    // A null Destination is rejected rather than written; callers that must write null need the
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destination_name")
    stringAdapter.toJson(writer, value.destinationName)
    writer.name("distance_to_destination")
    stringAdapter.toJson(writer, value.distanceToDestination)
    writer.name("arrival_time")
    stringAdapter.toJson(writer, value.arrivalTime)
    writer.name("remaining_time")
    stringAdapter.toJson(writer, value.remainingTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Destination").append(')') }
}
