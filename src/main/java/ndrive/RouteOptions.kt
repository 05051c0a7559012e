/*
 * Describes the options for a route request: routing mode, vehicle type and dimensions, road-type
 * allowances, hazmat and RV codes, trailer and propane details, and detour data. Both classes are
 * Serializable values with field-by-field equals and hashCode. toString turns the integer codes
 * into names through lookup helpers. The two-argument constructor fills everything except the
 * vehicle type and allowances with defaults.
 */
package ndrive

import java.io.Serializable

class RouteOptions(
    internal val mode: Int,
    @JvmField internal val vehicleType: Int,
    @JvmField internal val allows: Allows,
    internal val useTraffic: Boolean?,
    internal val weight: Double?,
    internal val height: Double?,
    val width: Double?,
    val length: Double?,
    val numAxles: Int?,
    @HazmatValues internal val hazmat: Int,
    val rvType: Int,
    val numTrailers: Int?,
    val numPropaneBottles: Int?,
    val propaneBottleSize: Double?,
    val detourData: DetourData,
    val permanentAvoidData: DetourData
) : Serializable {
    /**
     * Computed once from vehicleType at construction, and since vehicleType is a val, it cannot
     * drift out of step.
     */
    @JvmField val isCommercial: Boolean = this.vehicleType == 6

    /**
     * Only ferries, motorways and tolls can be set through the constructor. The six properties
     * declared below are assigned null in init and never anything else, so every Allows holds null
     * for them.
     */
    class Allows(@JvmField val ferries: Boolean? = null, @JvmField val motorways: Boolean? = null, @JvmField val tolls: Boolean? = null) :
        Serializable {
        override fun toString(): String {
            return "Allows(ferries=" + this.ferries + ", motorways=" + this.motorways + ", tolls=" + this.tolls + ", unpaved=" + this.unpaved + ", tunnels=" + this.tunnels + ", countryCrossing=" + this.countryCrossing + ", smallRoads=" + this.smallRoads + ", uTurns=" + this.uTurns + ", freeways=" + this.freeways + ')'
        }

        override fun hashCode(): Int {
            // Adds the nine nullable fields in declaration order, counting null as 0 and
            // multiplying each running total by 31. An Allows with every field null therefore
            // hashes to 0.
            return ((((((((((((((((this.ferries?.hashCode() ?: 0) * 31) + (this.motorways?.hashCode() ?: 0)) * 31) + (this.tolls?.hashCode()
                ?: 0)) * 31) + (this.unpaved?.hashCode() ?: 0)) * 31) + (this.tunnels?.hashCode() ?: 0)) * 31) + (this.countryCrossing?.hashCode()
                ?: 0)) * 31) + (this.smallRoads?.hashCode() ?: 0)) * 31) + (this.uTurns?.hashCode() ?: 0)) * 31) + (this.freeways?.hashCode()
                ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Allows) {
                return false
            }
            val allows: Allows = other
            // Compares all nine fields, including the six that are always null, matching the set
            // that hashCode uses.
            return this.ferries == allows.ferries && this.motorways == allows.motorways && this.tolls == allows.tolls && this.unpaved == allows.unpaved && this.tunnels == allows.tunnels && this.countryCrossing == allows.countryCrossing && this.smallRoads == allows.smallRoads && this.uTurns == allows.uTurns && this.freeways == allows.freeways
        }

        /** motorways under the name the resume-trip snapshot (highways switch = MOTORWAYS) reads. */
        @JvmField val highways: Boolean? = motorways

        internal val unpaved: Boolean?
        internal val tunnels: Boolean?
        internal val countryCrossing: Boolean?
        internal val smallRoads: Boolean?
        internal val uTurns: Boolean?
        internal val freeways: Boolean?

        init {
            this.unpaved = null
            this.tunnels = null
            this.countryCrossing = null
            this.smallRoads = null
            this.uTurns = null
            this.freeways = null
        }
    }

    /**
     * Sets mode to 1, leaves every nullable option null, sets hazmat and rvType to 0, and gives
     * each detour field its own new DetourData. For example, RouteOptions(t, Allows()) equals
     * another RouteOptions(t, Allows()) only if two separately created DetourData objects compare
     * equal.
     */
    constructor(type: Int, allows: Allows) : this(
        1,
        type,
        allows,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        0,
        null,
        null,
        null,
        DetourData(),
        DetourData()
    )

    override fun toString(): String {
        return "RouteOptions(mode=" + EnumLookup.getRouteTypeName(this.mode) + ", vehicleType=" + Strings.vehicleTypeName(this.vehicleType) + ", allows=" + this.allows + ", useTraffic=" + this.useTraffic + ", weight=" + this.weight + ", height=" + this.height + ", width=" + this.width + ", length=" + this.length + ", numAxles=" + this.numAxles + ", hazmat=" + EnumLabels.getHazardClassEnumName(this.hazmat) + ", rvType=" + PackageInstallerAction.vehicleTypeName(this.rvType) + ", numTrailers=" + this.numTrailers + ", numPropaneBottles=" + this.numPropaneBottles + ", propaneBottleSize=" + this.propaneBottleSize + ", detourData=" + this.detourData + ", permanentAvoidData=" + this.permanentAvoidData + ')'
    }

    override fun hashCode(): Int {
        // hazmat and rvType add 0 when they are 0 and otherwise use ArrayUtils.hashOf, and
        // nullable fields add 0 for null. All sixteen fields are folded in declaration order with
        // a factor of 31 between them.
        return (((((((((((((((((((((((((((((ArrayUtils.hashOf(
            this.mode
        ) * 31) + ArrayUtils.hashOf(this.vehicleType)) * 31) + this.allows.hashCode()) * 31) + (this.useTraffic?.hashCode()
            ?: 0)) * 31) + (this.weight?.hashCode()
            ?: 0)) * 31) + (this.height?.hashCode() ?: 0)) * 31) + (this.width?.hashCode() ?: 0)) * 31) + (this.length?.hashCode()
            ?: 0)) * 31) + (this.numAxles?.hashCode() ?: 0)) * 31) + (if (this.hazmat == 0) 0 else ArrayUtils.hashOf(
            this.hazmat
        ))) * 31) + (if (this.rvType == 0) 0 else ArrayUtils.hashOf(this.rvType))) * 31) + (this.numTrailers?.hashCode()
            ?: 0)) * 31) + (this.numPropaneBottles?.hashCode()
            ?: 0)) * 31) + (this.propaneBottleSize?.hashCode()
            ?: 0)) * 31) + this.detourData.hashCode()) * 31) + this.permanentAvoidData.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RouteOptions) {
            return false
        }
        val options: RouteOptions = other
        // All sixteen constructor fields must match. isCommercial is left out because it follows
        // from vehicleType.
        return this.mode == options.mode && this.vehicleType == options.vehicleType && this.allows == options.allows && this.useTraffic == options.useTraffic && this.weight == options.weight && this.height == options.height && this.width == options.width && this.length == options.length && this.numAxles == options.numAxles && this.hazmat == options.hazmat && this.rvType == options.rvType && this.numTrailers == options.numTrailers && this.numPropaneBottles == options.numPropaneBottles && this.propaneBottleSize == options.propaneBottleSize && this.detourData == options.detourData && this.permanentAvoidData == options.permanentAvoidData
    }
}
