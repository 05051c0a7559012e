/*
 * Declares a Task of optional nearby-school warnings plus a way to refresh it.
 */
package ndrive

import com.sysator.common.services.warnings.NearbySchoolWarning

interface NearbySchoolWarningSource {
    fun warnings(): Observable2<Optional2<NearbySchoolWarning>>
    fun refresh()
}
