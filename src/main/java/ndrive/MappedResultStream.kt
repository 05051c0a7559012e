/*
 * The name NativeMapBridge gives MappedResult (a single result passed through a mapper).
 */
package ndrive

typealias MappedResultStream<T, R> = MappedResult<T, R>
