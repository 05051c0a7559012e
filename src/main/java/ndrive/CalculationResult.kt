/*
 * Holds the outcome of a route calculation: an error code, optional routes and totals, vehicle
 * limits, crossed and violated restriction maps, and legal violations. It gives value equality,
 * hashing and a readable text form over all sixteen fields. hasError is derived once from error
 * and also drives isAvailable.
 */
package ndrive

import java.io.Serializable

/**
 * Every field has a default, so CalculationResult() means error 0, no routes, no totals, empty
 * maps and an empty violation set.
 */
class CalculationResult constructor(
        @JvmField val error: Int = 0,
        val itineraryRoutes: List<RouteSummary>? = null,
        val totalDistance: Float? = null,
        val totalTime: Float? = null,
        val totalTmcDelayTime: Float? = null,
        val propaneBottleSizeLimit: Float? = null,
        val propaneBottleCountLimit: Int? = null,
        val rvTrailerLengthLimit: Float? = null,
        val hazmatPermitRequired: Boolean = false,
        @JvmField val crosses: Map<RouteRestrictionType, Float> = emptyMap(),
        val violates: Map<RouteRestrictionType, Float> = emptyMap(),
        @JvmField val numAlternatives: Int? = null,
        val numRoutes: Int? = null,
        val itineraryName: String? = null,
        val tbt: List<String>? = null,
        val legalViolations: Set<LegalViolationType> = emptySet()) : Availability(), Serializable {

    /**
     * The defaults constructor for Java callers (RouteEventParser): a set bit i of defaults means
     * argument i was left out (Java passes null, 0 or false there) and takes its default above.
     */
    constructor(error: Int, itineraryRoutes: List<RouteSummary>?, totalDistance: Float?, totalTime: Float?,
                totalTmcDelayTime: Float?, propaneBottleSizeLimit: Float?, propaneBottleCountLimit: Int?,
                rvTrailerLengthLimit: Float?, hazmatPermitRequired: Boolean, crosses: Map<RouteRestrictionType, Float>?,
                violates: Map<RouteRestrictionType, Float>?, numAlternatives: Int?, numRoutes: Int?, itineraryName: String?,
                tbt: List<String>?, legalViolations: Set<LegalViolationType>?, defaults: Int) : this(
            if (defaults and 1 != 0) 0 else error, itineraryRoutes, totalDistance, totalTime, totalTmcDelayTime,
            propaneBottleSizeLimit, propaneBottleCountLimit, rvTrailerLengthLimit,
            if (defaults and (1 shl 8) != 0) false else hazmatPermitRequired,
            if (defaults and (1 shl 9) != 0 || crosses == null) emptyMap() else crosses,
            if (defaults and (1 shl 10) != 0 || violates == null) emptyMap() else violates,
            numAlternatives, numRoutes, itineraryName, tbt,
            if (defaults and (1 shl 15) != 0 || legalViolations == null) emptySet() else legalViolations)

    /**
     * A result counts as available exactly when its error code is not 0.
     */
    override fun isAvailable(): Boolean {
        return hasError
    }

    /**
     * This is computed once at construction. Error 0 gives false and any other code gives true.
     */
    val hasError: Boolean = error != 0

    public override fun toString(): String {
        val builder = EnumLabels.newBuilder("CalculationResult(error=")
        // The error goes through SeverityFormat.describe, not as the raw number.
        builder.append(SeverityFormat.describe(this.error))
        builder.append(", itineraryRoutes=").append(this.itineraryRoutes)
        builder.append(", totalDistance=").append(this.totalDistance)
        builder.append(", totalTime=").append(this.totalTime)
        builder.append(", totalTmcDelayTime=").append(this.totalTmcDelayTime)
        builder.append(", propaneBottleSizeLimit=").append(this.propaneBottleSizeLimit)
        builder.append(", propaneBottleCountLimit=").append(this.propaneBottleCountLimit)
        builder.append(", rvTrailerLengthLimit=").append(this.rvTrailerLengthLimit)
        builder.append(", hazmatPermitRequired=").append(this.hazmatPermitRequired)
        builder.append(", crosses=").append(this.crosses)
        builder.append(", violates=").append(this.violates)
        builder.append(", numAlternatives=").append(this.numAlternatives)
        builder.append(", numRoutes=").append(this.numRoutes)
        builder.append(", itineraryName=").append(this.itineraryName)
        builder.append(", tbt=").append(this.tbt)
        builder.append(", legalViolations=").append(this.legalViolations)
        builder.append(')')
        return builder.toString()
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch. Nullable fields
     * use ==, so two nulls count as equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CalculationResult) {
            return false
        } else {
            val that = other
            if (this.error != that.error) {
                return false
            } else if (this.itineraryRoutes != that.itineraryRoutes) {
                return false
            } else if (this.totalDistance != that.totalDistance) {
                return false
            } else if (this.totalTime != that.totalTime) {
                return false
            } else if (this.totalTmcDelayTime != that.totalTmcDelayTime) {
                return false
            } else if (this.propaneBottleSizeLimit != that.propaneBottleSizeLimit) {
                return false
            } else if (this.propaneBottleCountLimit != that.propaneBottleCountLimit) {
                return false
            } else if (this.rvTrailerLengthLimit != that.rvTrailerLengthLimit) {
                return false
            } else if (this.hazmatPermitRequired != that.hazmatPermitRequired) {
                return false
            } else if (!this.crosses.equals(that.crosses)) {
                return false
            } else if (!this.violates.equals(that.violates)) {
                return false
            } else if (this.numAlternatives != that.numAlternatives) {
                return false
            } else if (this.numRoutes != that.numRoutes) {
                return false
            } else if (this.itineraryName != that.itineraryName) {
                return false
            } else if (this.tbt != that.tbt) {
                return false
            } else {
                return this.legalViolations.equals(that.legalViolations)
            }
        }
    }

    public override fun hashCode(): Int {
        // An error of 0 contributes 0 directly, while any other code is hashed by
        // ArrayUtils.hashOf.
        var result = if (this.error == 0) 0 else ArrayUtils.hashOf(this.error)
        // Each later field is folded in as result * 31 plus its hash, with null counting as 0. For
        // example, a default CalculationResult() hashes to 0, because every step adds 0 and empty
        // maps and sets hash to 0.
        result = result * 31 + (this.itineraryRoutes?.hashCode() ?: 0)
        result = result * 31 + (this.totalDistance?.hashCode() ?: 0)
        result = result * 31 + (this.totalTime?.hashCode() ?: 0)
        result = result * 31 + (this.totalTmcDelayTime?.hashCode() ?: 0)
        result = result * 31 + (this.propaneBottleSizeLimit?.hashCode() ?: 0)
        result = result * 31 + (this.propaneBottleCountLimit?.hashCode() ?: 0)
        result = result * 31 + (this.rvTrailerLengthLimit?.hashCode() ?: 0)
        // A true hazmat flag adds 1 at this step.
        result = result * 31 + if (this.hazmatPermitRequired) 1 else 0
        result = result * 31 + this.crosses.hashCode()
        result = result * 31 + this.violates.hashCode()
        result = result * 31 + (this.numAlternatives?.hashCode() ?: 0)
        result = result * 31 + (this.numRoutes?.hashCode() ?: 0)
        result = result * 31 + (this.itineraryName?.hashCode() ?: 0)
        result = result * 31 + (this.tbt?.hashCode() ?: 0)
        return result * 31 + this.legalViolations.hashCode()
    }
}
