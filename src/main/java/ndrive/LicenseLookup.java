/*
 * The licensing service as MultiStepMapper kind 1 (which no caller builds) looks a purchase's
 * licence up through it: the licence for a product id and its billing record. No implementation is
 * in the code kept, so no licence is found through it.
 */
package ndrive;

public interface LicenseLookup {
    ResultStream findLicense(String productId, BillingInfo billingInfo);
}
