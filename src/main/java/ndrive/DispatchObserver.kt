/*
 * Location handler of BatchPushModule (kind 1): each sampled position fix is handed to Batch's
 * location tracking.
 */
package ndrive

import android.location.Location
import com.batch.android.Batch

class DispatchObserver(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val fix = t as GpsFix
        val location = Location(fix.provider)
        location.latitude = fix.latitude.toDouble()
        location.longitude = fix.longitude.toDouble()
        location.accuracy = fix.accuracy
        Batch.User.trackLocation(location)
    }
}
