/*
 * Wraps an ARGB int as a value that is compared and hashed by that int and written out as a hex
 * color string.
 */
package ndrive

import android.graphics.Color

class ColorValue(val argb: Int) : TextAppendable {
    /**
     * Indentation is ignored because the output is a single token.
     */
    override fun appendIndented(builder: StringBuilder, indent: Int) = appendTo(builder)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ColorValue -> false
            else -> argb == other.argb
        }
    }

    override fun hashCode(): Int {
        return argb
    }
    
    /**
     * The order is RRGGBBAA, with alpha last: 0x80FF0000 becomes #FF000080.
     */
    override fun toString(): String {
        return String.format(
            "#%02X%02X%02X%02X",
            Color.red(argb),
            Color.green(argb),
            Color.blue(argb),
            Color.alpha(argb),
        )
    }

    override fun appendTo(builder: StringBuilder) {
        builder.append(toString())
    }
}
