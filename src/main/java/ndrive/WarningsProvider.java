/*
 * The metric-or-imperial choice NavigationFormatter reads on every call. UnitSystemChecker (the
 * component's labelFormatter) answers it from the distance-unit setting and the device country.
 */
package ndrive;

public interface WarningsProvider {
    boolean usesMetric();
}
