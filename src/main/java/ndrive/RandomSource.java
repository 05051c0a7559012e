/*
 * isMetric: whether distances are shown in kilometres, as the automotive main settings screen
 * labels a distance unit other than automatic; decided like the navigation texts decide it
 * (UnitSystemChecker: the stored unit, or the country when it is automatic).
 */
package ndrive;

public final class RandomSource {
    private RandomSource() {
    }

    public static boolean isMetric() {
        return new UnitSystemChecker(AppServices.settings()).usesMetric();
    }
}
