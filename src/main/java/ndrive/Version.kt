/*
 * Describes the fixed version 1.7.10. The init check keeps every component within eight bits, so
 * versionCode packs them without overlap and equality, hashing and ordering all use that single
 * number.
 */
package ndrive

/**
 * Version made of major, minor and patch components, each in 0..255.
 *
 * [CURRENT] is the shared instance.
 */
class Version : Comparable<Version> {
    val major: Int = 1
    val minor: Int = 7
    val patch: Int = 10

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }

    /**
     * 1.7.10 packs to 65536 + 1792 + 10 = 67338.
     */
    val versionCode = major shl 16 or (minor shl 8) or patch

    /**
     * Codes stay below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: Version) = versionCode - other.versionCode

    override fun equals(other: Any?) = other is Version && versionCode == other.versionCode

    override fun hashCode() = versionCode

    override fun toString() = "$major.$minor.$patch"

    companion object {
        @JvmField
        val CURRENT = Version()
    }
}
