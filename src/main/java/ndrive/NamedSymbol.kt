/*
 * A unique marker value that prints as its name in angle brackets, for example <RESUME_TOKEN>.
 * It is compared by identity.
 */
package ndrive

class NamedSymbol(@JvmField val symbol: String) {
   override fun toString(): String = "<$symbol>"
}
