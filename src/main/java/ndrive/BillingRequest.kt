/*
 * What a BillingResultMapper turns into a billing client. No caller reads a member of it, so it has
 * none (guess: its members are not in the code).
 */
package ndrive

interface BillingRequest
