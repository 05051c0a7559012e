/*
 * Casts its argument to Device and throws for anything else, null included.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.Device
import kotlin.jvm.internal.Lambda

object DeviceCaster : Lambda<Device>(1), UnaryFunction<Any?, Device> {

    override fun invoke(p1: Any?): Device {
        return p1 as Device
    }
}
