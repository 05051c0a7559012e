/*
 * Holds one road warning at a given distance: its sign type, lists of hazmat, structure,
 * toll-feature and payment categories, and many optional text fields. It also carries restriction,
 * camera and speed-limit details and a raw JSONObject. As a data class, its equality, hashCode and
 * copy cover every constructor field, and it is declared Serializable.
 */
package ndrive

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.json.JSONObject

data class RoadWarning(
    val id: String,
    val distance: Float,
    val type: RoadSignType,
    val hazmat: List<HazmatType>,
    val structureType: List<TicketType>,
    val tollFeatureType: List<RoadFeature>,
    val paymentType: List<PaymentMethod>,
    val signDuration: String?,
    val signPreWarning: String?,
    val signTypeValue: String?,
    val signValidityTime: String?,
    val location: String?,
    val typeAndDistance: String?,
    val countryId: String?,
    val stateProvinceId: String?,
    val stateProvinceName: String?,
    val restrictionValue: String?,
    val restrictionUnits: RestrictionUnit?,
    val name: String?,
    val indexManagerIndexId: String?,
    val indexManagerItemId: String?,
    @Transient val indexManagerJson: JSONObject?,
    val cameraType: CameraType?,
    val speedLimit: String?,
    val speedLimitUnit: SpeedLimitUnit?
) : Serializable {
    private fun writeObject(output: ObjectOutputStream) {
        output.defaultWriteObject()
        output.writeObject(indexManagerJson?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        val json = input.readObject() as String? ?: return
        RoadWarning::class.java.getDeclaredField("indexManagerJson")
            .apply { isAccessible = true }
            .set(this, JSONObject(json))
    }

    /**
     * Replaces the generated toString so every field is printed under the label Cor3Warning rather
     * than the class name; a null field, such as indexManagerJson, prints as null.
     */
    override fun toString(): String {
        return "Cor3Warning(id=$id, distance=$distance, type=$type, hazmat=$hazmat, structureType=$structureType" +
            ", tollFeatureType=$tollFeatureType, paymentType=$paymentType, signDuration=$signDuration" +
            ", signPreWarning=$signPreWarning, signTypeValue=$signTypeValue, signValidityTime=$signValidityTime" +
            ", location=$location, typeAndDistance=$typeAndDistance, countryId=$countryId" +
            ", stateProvinceId=$stateProvinceId, stateProvinceName=$stateProvinceName" +
            ", restrictionValue=$restrictionValue, restrictionUnits=$restrictionUnits, name=$name" +
            ", indexManagerIndexId=$indexManagerIndexId, indexManagerItemId=$indexManagerItemId" +
            ", indexManagerJson=$indexManagerJson, cameraType=$cameraType, speedLimit=$speedLimit" +
            ", speedLimitUnit=$speedLimitUnit)"
    }
}
