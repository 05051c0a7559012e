/*
 * Mappers over the ad service's state stream (AdBannerManager.observeState), which emits Optional2
 * values that may be absent as well as true or false.
 */
package ndrive

object AdPredicates {
    /**
     * True only for a present true state; an absent state or false means ads are not ready.
     */
    @JvmField
    val READY = Mapper<Optional2<kotlin.Boolean>, kotlin.Boolean> { it.orNull() == true }
}
