/*
 * Ignores its input and returns a one-item observable holding what the license store loads for the
 * stored timestamp; the load happens each time apply runs.
 */
package ndrive;

public final class TimestampMapper implements Mapper {
    public final LicenseManager2 source;
    public final long timestamp;

    public TimestampMapper(LicenseManager2 licenseManager, long j) {
        this.source = licenseManager;
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable2.just(this.source.licenseStore.load(this.timestamp));
    }
}
