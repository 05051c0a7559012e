package ndrive;

import java.util.HashSet;
import java.util.Locale;

public final class UnitSystemChecker implements Readiness, WarningsProvider {
    // Country codes treated as non-metric when the distance unit is set to automatic
    public final HashSet<String> nonMetricCountries = new HashSet<>();
    public final ResourceProvider unitSettings;

    public UnitSystemChecker(ResourceProvider displaySettings) {
        this.unitSettings = displaySettings;
        this.nonMetricCountries.add(Locale.UK.getCountry());
        this.nonMetricCountries.add(Locale.US.getCountry());
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("MM");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("MM");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
        this.nonMetricCountries.add("");
    }

    @Override // ndrive.Readiness
    public final boolean isReady() {
        return (this.unitSettings.getUnits().getUnitSelector().read() == ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC) ? true ^ this.nonMetricCountries.contains(Locale.getDefault().getCountry()) : ResourceProvider.UnitSettings.DistanceUnit.METRIC == this.unitSettings.getUnits().getUnitSelector().read();
    }

    /** isReady under the name NavigationFormatter asks it by: whether distances show metric. */
    @Override // ndrive.WarningsProvider
    public final boolean usesMetric() {
        return isReady();
    }
}
