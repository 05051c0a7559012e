/*
 * Converts a BillingRequest into the billing client's a type.
 */
package ndrive

interface BillingResultMapper {
    fun convert(value : BillingRequest) : com.android.billingclient.api.BillingClient // the served library's name for its obfuscated client type a (guess)
}
