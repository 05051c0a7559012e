/*
 * Carries the content of one signpost, which is made up of its id, colors, optional exit number,
 * text, route shields, direction and optional towards text. All of it is Serializable. Shield and
 * the outer class both compare field by field, with hashCode built from the same fields. toString
 * turns the direction codes into names through lookup helpers.
 */
package ndrive

import android.graphics.Bitmap
import java.io.Serializable

class SignpostContents(
    val id: String,
    val colorInfo: SignpostInfo.Colors,
    val exitNumber: String?,
    val signpostText: String,
    val shields: List<Shield>,
    val direction: Int,
    val displayTowards: String?
) : Serializable {

    /**
     * JvmOverloads gives Java callers a constructor without the bitmap, which then defaults to
     * null.
     */
    class Shield @JvmOverloads constructor(
        val shieldId: Int,
        val routeNumber: String,
        val routeShieldNumber: String,
        val directional: Int,
        @Transient val bitmap: Bitmap? = null
    ) : Serializable {

        override fun hashCode(): Int {
            var result = shieldId.hashCode()
            result = 31 * result + routeNumber.hashCode()
            result = 31 * result + routeShieldNumber.hashCode()
            result = 31 * result + directional.hashCode()
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Shield(shieldId=$shieldId, routeNumber=$routeNumber, routeShieldNumber=$routeShieldNumber, directional=${StringFormat.directionalName(directional)}, bitmap=$bitmap)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Shield) return false
            if (shieldId != other.shieldId) return false
            if (routeNumber != other.routeNumber) return false
            if (routeShieldNumber != other.routeShieldNumber) return false
            if (directional != other.directional) return false
            if (bitmap != other.bitmap) return false
            return true
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + colorInfo.hashCode()
        result = 31 * result + (exitNumber?.hashCode() ?: 0)
        result = 31 * result + signpostText.hashCode()
        // List hashCode and equals depend on shield order, so the same shields in another order
        // compare unequal.
        result = 31 * result + shields.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + (displayTowards?.hashCode() ?: 0)
        return result
    }

    /**
     * The direction is printed through Utils.directionName, while Shield's directional is
     * printed through StringFormat.directionalName.
     */
    override fun toString(): String = "SignpostContents(id=$id, colorInfo=$colorInfo, exitNumber=$exitNumber, signpostText=$signpostText, shields=$shields, direction=${Utils.directionName(direction)}, displayTowards=$displayTowards)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignpostContents) return false
        if (id != other.id) return false
        if (colorInfo != other.colorInfo) return false
        if (exitNumber != other.exitNumber) return false
        if (signpostText != other.signpostText) return false
        if (shields != other.shields) return false
        if (direction != other.direction) return false
        if (displayTowards != other.displayTowards) return false
        return true
    }
}
