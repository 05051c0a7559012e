/*
 * Plain-text piece that appends its text as it is. It ignores indentation, and its equality, hash
 * and string form come from the text alone.
 */
package ndrive

/**
 * Implementation of [TextAppendable] which holds some plain text in it.
 */
public class RawText(public val text: String) : TextAppendable {

    override fun appendTo(builder: StringBuilder) {
        builder.append(text)
    }

    override fun appendIndented(builder: StringBuilder, indent: Int) {
        // The indent is ignored, so indented and plain output are identical.
        appendTo(builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawText) return false
        // Compares only the text, which keeps equality consistent with hashCode.
        return (text == other.text)
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return text
    }
}
