/*
 * Converts a generic road warning into a nearby-school warning with the same id and distance.
 */
package ndrive

import com.sysator.common.services.warnings.NearbySchoolWarning

object NearbySchoolWarningFactory : UnaryFunction<RoadWarning, NearbySchoolWarning> {
    override fun invoke(arg: RoadWarning): NearbySchoolWarning {
        return NearbySchoolWarning(arg.id, arg.distance)
    }
}
