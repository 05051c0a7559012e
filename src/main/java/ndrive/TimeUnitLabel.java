/*
 * An enum with one constant, DURATION, whose label is the text "Duration".
 */
package ndrive;

public enum TimeUnitLabel {
    DURATION("Duration");
    
    public final String label;

    private TimeUnitLabel(String label) {
        this.label = label;
    }
}
