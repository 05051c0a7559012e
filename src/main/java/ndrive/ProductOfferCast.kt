/*
 * Casts any value to ProductOffer; a value of another type throws ClassCastException.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.ProductOffer

object ProductOfferCast : (Any?) -> ProductOffer {
    override fun invoke(p1: Any?): ProductOffer {
        return p1 as ProductOffer
    }
}
