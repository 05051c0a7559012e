/*
 * A guidance alert as CompositeFunction kind 10 (which no caller builds) hands it to the guidance
 * view: only the alert's kind is named there.
 */
package ndrive;

public final class AlertInfo {
    /** The kind of alert the guidance view shows. */
    public interface Kind {
    }
}
