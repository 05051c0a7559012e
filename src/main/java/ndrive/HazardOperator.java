/*
 * Stream operator over a hazard's entries (TaskMapper kind 1, which no caller builds). What it did
 * to them is not in the code: subscribing through it fails until it is known.
 */
package ndrive;

public final class HazardOperator implements Observable.Operator<Object, Object> {
    public final Hazard hazard;
    public final int kind;

    public HazardOperator(Hazard hazard, int kind) {
        this.hazard = hazard;
        this.kind = kind;
    }

    @Override
    public Object call(Object subscriber) {
        throw new UnsupportedOperationException("Hazard entry operator (kind " + kind + ") is not known");
    }
}
