/*
 * The one-value stream of a callable, called anew for each subscriber, under the name
 * GpsLocationService builds it by (the kind-dispatch CallableTask class takes three arguments).
 */
package ndrive

import java.util.concurrent.Callable

fun <T : Any> CallableTask(callable: Callable<out T>): Observable2<T> =
    Observable2.defer { Observable2.just(callable.call()) }
