/*
 * Predicates of ActionChecker.execute. DEFAULT lets the store's offer lists through and drops the
 * Unit that stands for "offline" (written from SwitchFunction3 kind 6, which emits one or the other).
 */
package ndrive

object StreamPredicates {
    @JvmField
    val DEFAULT: Predicate2<Any?> = Predicate2 { it is List<*> }
}
