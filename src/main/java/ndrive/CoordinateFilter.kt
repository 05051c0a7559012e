/*
 * 
 */
package ndrive

/**
 * One shared search format for coordinate results, requesting every PlaceField.
 */
object CoordinateFilter {
    /**
     * Makes Java read it as a static field rather than through a getter.
     */
    @JvmField
    val filter = SearchFormat(ResultType.COORDINATE, PlaceField.values())
}
