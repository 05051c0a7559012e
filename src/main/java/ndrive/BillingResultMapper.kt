/*
 * Converts a BillingRequest into the billing client's a type.
 */
package ndrive

interface BillingResultMapper {
    fun convert(value : BillingRequest) : com.android.billingclient.api.a
}
