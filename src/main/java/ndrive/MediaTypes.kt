/*
 * The media types of a media index entry, kept as ints (ArrayUtils: 1 audio, 2 photo, 3 video, in
 * the order of the index's audio, photo and video lists). code is the type name the index writes
 * (a guess: the names are not in the code), describe the name toString prints.
 */
package ndrive

object MediaTypes {
    const val AUDIO = 1
    const val PHOTO = 2
    const val VIDEO = 3

    fun code(type: Int): String = when (type) {
        AUDIO -> "audio"
        PHOTO -> "photo"
        VIDEO -> "video"
        else -> throw NullPointerException()
    }

    fun describe(type: Int): String = when (type) {
        AUDIO -> "AUDIO"
        PHOTO -> "PHOTO"
        VIDEO -> "VIDEO"
        else -> "null"
    }
}
