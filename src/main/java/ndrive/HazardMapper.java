/*
 * Turns a hazard entry into its alerts (TaskMapper kind 1, which no caller builds). What it built
 * is not in the code: applying it fails until it is known.
 */
package ndrive;

public final class HazardMapper implements Mapper<Object, Observable<?>> {
    public final AlertManager alertManager;
    public final AlertContext alertContext;
    public final Hazard hazard;
    public final int kind;

    public HazardMapper(AlertManager alertManager, AlertContext alertContext, Hazard hazard, int kind) {
        this.alertManager = alertManager;
        this.alertContext = alertContext;
        this.hazard = hazard;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object entry) {
        throw new UnsupportedOperationException("Hazard alert mapping (kind " + kind + ") is not known");
    }
}
