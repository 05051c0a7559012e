/*
 * 
 */
package ndrive

object StateFilter {
    @JvmField
    val filter = StateHolder.STATE_FILTER
}
