/*
 * One route of a calculated itinerary as the engine reports it: its distance, time and traffic
 * delay, the vehicle limits that apply along it (propane bottle size and count, trailer length,
 * hazmat permit), the restrictions it crosses and violates with their amounts, and its legal
 * violations. A value the engine leaves out stays null. RouteEventParser builds one per entry of
 * itinerary_routes and CalculationResult keeps the list.
 */
package ndrive;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public final class RouteSummary implements Serializable {
    public final Float distance;
    public final Float time;
    public final Float tmcDelayTime;
    public final Float propaneBottleSizeLimit;
    public final Integer propaneBottleCountLimit;
    public final Float trailerLengthLimit;
    public final Boolean hazmatPermitRequired;
    public final Map<RouteRestrictionType, Float> crosses;
    public final Map<RouteRestrictionType, Float> violates;
    public final Set<LegalViolationType> legalViolations;

    public RouteSummary(Float distance, Float time, Float tmcDelayTime, Float propaneBottleSizeLimit,
            Integer propaneBottleCountLimit, Float trailerLengthLimit, Boolean hazmatPermitRequired,
            Map<RouteRestrictionType, Float> crosses, Map<RouteRestrictionType, Float> violates,
            Set<LegalViolationType> legalViolations) {
        this.distance = distance;
        this.time = time;
        this.tmcDelayTime = tmcDelayTime;
        this.propaneBottleSizeLimit = propaneBottleSizeLimit;
        this.propaneBottleCountLimit = propaneBottleCountLimit;
        this.trailerLengthLimit = trailerLengthLimit;
        this.hazmatPermitRequired = hazmatPermitRequired;
        this.crosses = crosses;
        this.violates = violates;
        this.legalViolations = legalViolations;
    }
}
