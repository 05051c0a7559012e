/*
 * ValueStream is the name some interfaces (MapViewController, LicensingApi) give the app's
 * backpressured stream, Observable2: LicensingApi.requestPurchase overrides
 * BillingApi.requestPurchase, which returns Observable2.
 */
package ndrive

typealias ValueStream<T> = Observable2<T>
