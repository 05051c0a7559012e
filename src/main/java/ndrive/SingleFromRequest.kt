/*
 * The answer of a request (a permission request, for GpsLocationService) as a single: subscribing
 * subscribes the request.
 */
package ndrive

class SingleFromRequest<T>(val request: Flowable<T>) :
    Flowable<T>(Flowable.OnSubscribe<T> { subscriber -> request.onSubscribe.subscribe(subscriber) })
