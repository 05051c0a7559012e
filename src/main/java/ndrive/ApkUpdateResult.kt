/*
 * Holds an update's version, download URL, CRC and size, read from the JSON keys of the same
 * names.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName

data class ApkUpdateResult(
    @JsonName("version")
    val version: String,

    @JsonName("url")
    val url : String,

    @JsonName("crc")
    val crc: Long,
    @JsonName("size")
    val size : Long,

    )
