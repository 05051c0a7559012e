/*
 * Lists named contents of a given name with their byte offset and size, and builds a path string
 * from a licensing file and a name. EpaContent is the value type for those entries, compared by
 * all three fields.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File

interface EpaContentIndex {
    fun listContents(name: String): List<EpaContent>
    fun buildEpaPath(file: File, name: String): String

    class EpaContent(
        val name: String,
        val offset: Long,
        val size: Long
    ) {
        /**
         * Equality covers name, offset and size, the same fields hashCode uses, so equal entries
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EpaContent) return false
            return this.name == other.name && this.offset == other.offset && this.size == other.size
        }

        override fun hashCode(): Int {
            var result = this.name.hashCode()
            // Each Long's high 32 bits are folded into its low ones, as Long.hashCode does, so
            // both halves count. Example: offset 4294967297 (2^32 + 1) folds to 0.
            result = result * 31 + (this.offset xor (this.offset ushr 32)).toInt()
            return result * 31 + (this.size xor (this.size ushr 32)).toInt()
        }

        override fun toString(): String {
            return "EpaContent(" +
                    "name=" + this.name + ", " +
                    "offset=" + this.offset + ", " +
                    "size=" + this.size + ")"
        }
    }
}
