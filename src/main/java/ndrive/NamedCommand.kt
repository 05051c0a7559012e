/*
 * Formats a function call as one text line: sequence number, an optional parent prefix, the
 * function name and the comma-separated arguments.
 */
package ndrive

class NamedCommand constructor(val parent: EventListener?, val functionName: String, vararg arguments: Any?) : TextAppendable {
    val arguments: List<Any?>
    /**
     * While this is unset, appendTo writes the text null before the first comma.
     */
    var sequenceNumber: Int? = null

    init {
        // The vararg array is copied into a read-only list when the object is built.
        this.arguments = arguments.toList()
    }

    public override fun toString(): String {
        val stringBuilder: StringBuilder
        stringBuilder = StringBuilder()
        appendTo(stringBuilder)
        return stringBuilder.toString()
    }

    public override fun appendTo(builder: StringBuilder) {
        builder.append(sequenceNumber).append(",")
        val target: StringBuilder
        val text = parent?.id?.text
        // The parent is written only if its id text is non-null and not blank. For example,
        // sequence 3, function Set and arguments a, b give "3,<parent text>.Set a,b" and a
        // newline.
        val obj = text != null && !text.isBlank()
        if (obj) {
            parent!!.appendTo(builder)
            builder.append(".")
        }
        builder.append(functionName)
        if (!arguments.isEmpty()) {
            builder.append(" ")
            target = builder
            var j = 0
            for (argument in arguments) {
                DistanceUtils.appendValue(argument, target)
                // Commas go only between arguments, never after the last one.
                if (j + 1 != arguments.size) {
                    builder.append(",")
                }
                j++
            }
        }
        builder.append("\n")
    }

    /**
     * The indentation is ignored, so the output matches appendTo exactly.
     */
    public override fun appendIndented(builder: StringBuilder, baseIndentation: Int) {
        appendTo(builder)
    }

}
