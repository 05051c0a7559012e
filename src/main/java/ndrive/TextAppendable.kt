/*
 * Lets a type write its text into a shared StringBuilder, either plainly or at a given indent.
 */
package ndrive

interface TextAppendable {
    fun appendTo(builder: StringBuilder)

    fun appendIndented(builder: StringBuilder, indent: Int)
}
