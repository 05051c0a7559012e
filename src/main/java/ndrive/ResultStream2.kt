/*
 * A result stream that runs a task for each subscriber and gives its result (JsonFetcher2's JSON
 * array requests).
 */
package ndrive

import java.util.concurrent.Callable

fun <T> ResultStream2(task: Callable<T>): ResultStream<T> = ResultStream.fromCallable(task)
