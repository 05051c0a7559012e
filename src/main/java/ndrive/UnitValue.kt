/*
 * Singleton returned by loadAndDispatch; it prints as kotlin.Unit.
 */
package ndrive

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
