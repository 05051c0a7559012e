/*
 * Three-state trend value, parsed either from a one-character string or from a character code.
 */
package landeto.cits.sdk.core.model.response.generalObjects

enum class Evolution {
    GROWING,
    SHRINKING,
    STABLE;

    companion object {

        /**
         * Only an exact "+" or "-" is matched, so any other string, such as "=" or "++", falls
         * back to STABLE instead of null.
         */
        fun parseFromChar(value : String) : Evolution {
            return when(value) {
                "+" -> GROWING
                "-" -> SHRINKING
                else -> STABLE
            }
        }

        /**
         * Parses the character code of '+', '-' or '='.
         */
        fun parseFromInt(value : Int) : Evolution? {
            return when(value) {
                '-'.code -> SHRINKING
                '+'.code -> GROWING
                '='.code -> STABLE
                else -> null
            }
        }
    }
}
