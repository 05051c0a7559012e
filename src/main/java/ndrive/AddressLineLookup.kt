/*
 * Function mapping a numeric position to that line of the wrapped Address; a non-Number argument
 * fails the cast.
 */
package ndrive

import android.location.Address
import kotlin.jvm.internal.Lambda as LambdaBase

class AddressLineLookup(private val address: Address) :
    LambdaBase<Any?>(1),
    Function1Adapter<Any?, Any?> {
    override fun invoke(
        position: Any?
    ): Any? {
        val index = (position as Number).toInt()
        val address = address
        return address.getAddressLine(index)
    }
}
