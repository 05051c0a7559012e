/*
 * SubscriptionHelper under the name the WDW warning presenter marks a cancelled subscriber by.
 */
package ndrive

typealias SubscriptionState = SubscriptionHelper
