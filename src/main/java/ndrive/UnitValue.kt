/*
 * Singleton returned by loadAndDispatch; it prints as kotlin.Unit.
 */
package ndrive

object UnitValue {
    /** The instance itself, under the name Java callers read it by. */
    @JvmField val UNIT: UnitValue = this

    override fun toString(): String = "kotlin.Unit"
}
