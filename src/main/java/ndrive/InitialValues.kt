/*
 * Seeds of the map presenter's folds. EMPTY: no map layer shown yet (the visible-layer fold of
 * GeneralHandler starts from it).
 */
package ndrive

object InitialValues {
    @JvmField
    val EMPTY: Set<String> = emptySet()
}
