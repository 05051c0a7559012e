/*
 * Parses a positional DataArray into media index data. Slots 0–3 and 5–6 are string lists and slot
 * 4 is a version string. Slot 7 holds rows of file entries, and slot 8 holds named sections whose
 * first column is their key. MediaInfo describes one file entry. It keeps its media type as an int
 * code and compares all five fields for equality.
 */
package ndrive

import java.io.Serializable

class MediaIndex(values: DataArray): Serializable {
    class MediaInfo(val fileName: String, val offset: Long, val size: Long, val mediaType: Int, val format: String): Serializable {
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is MediaInfo -> return false
            }
            when {
                !equalObjects(fileName, other.fileName) -> return false
                offset != other.offset -> return false
                size != other.size -> return false
                mediaType != other.mediaType -> return false
                !equalObjects(format, other.format) -> return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = fileName.hashCode()
            result = 31 * result + offset.hashCode()
            result = 31 * result + size.hashCode()
            // The media type adds its ordinal rather than its raw code. Equal codes give equal
            // ordinals, so hashCode stays consistent with equals.
            result = 31 * result + ArrayUtils.ordinal(mediaType)
            result = 31 * result + format.hashCode()
            return result
        }

        /**
         * The media type prints as its described name rather than as the number.
         */
        override fun toString(): String =
            "MediaInfo(fileName=$fileName, offset=$offset, size=$size, mediaType=${MediaTypes.describe(mediaType)}, format=$format)"
    }

    // A slot that is missing or not a list reads as an empty list.
    val audios = values.getArray(0)?.getStringValues().orEmpty()
    val photos = values.getArray(1)?.getStringValues().orEmpty()
    val videos = values.getArray(2)?.getStringValues().orEmpty()
    val active = values.getArray(3)?.getStringValues().orEmpty()
    val version = values.getString(4)
    val closed = values.getArray(5)?.getStringValues().orEmpty()
    val archived = values.getArray(6)?.getStringValues().orEmpty()

    val files: List<MediaInfo>
    val sections: List<Pair<String?, List<String>>>

    init {
        files = values.getArray(7)?.mapNotNullTo(ArrayList<MediaInfo>()) {
            // Rows that are not arrays are skipped instead of failing the parse.
            if (it !is DataArray) return@mapNotNullTo null
            // Columns are name, offset, size, type name and format. A row whose type name resolves
            // to 0 is dropped rather than stored.
            MediaInfo(
                fileName = it.getString(0) ?: return@mapNotNullTo null,
                offset = it.getLong(1) ?: return@mapNotNullTo null,
                size = it.getLong(2) ?: return@mapNotNullTo null,
                // 0 means the media type name is not known
                mediaType = it.getString(3).let { name ->
                    ArrayUtils.values(3).firstOrNull { t -> equalObjects(MediaTypes.code(t), name) } ?: 0
                }.takeIf { t -> t != 0 } ?: return@mapNotNullTo null,
                format = it.getString(4) ?: return@mapNotNullTo null
            )
        }.orEmpty()
        sections = values.getArray(8)?.mapNotNullTo(ArrayList()) {
            if (it !is DataArray) return@mapNotNullTo null
            // Column 0 is the section key. The remaining columns, from 1 to size, are rewrapped as
            // a DataArray sublist view for MediaSections.parse.
            MediaSections.parse(it.getString(0), DataArray((it.items() as ArrayList<*>).subList(1, it.size)))
        }.orEmpty()
        values.getString(9)
    }
}
