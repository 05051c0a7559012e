/*
 * The holder of the licensing service MultiStepMapper kind 1 (which no caller builds) reads: the
 * service is made on first use (service.getValue()) and looked up as a LicenseLookup.
 */
package ndrive;

public final class LicensingRepository {
    public final kotlin.Lazy<LicenseLookup> service;

    public LicensingRepository(kotlin.Lazy<LicenseLookup> service) {
        this.service = service;
    }
}
