/*
 * Enumerates eight payment method kinds, from Cash through TravelCard, in declaration order.
 */
package ndrive

enum class PaymentMethod {
  Cash, BankCard, CreditCard, Pass, Transponder, Video, ExactCash, TravelCard
}
