/*
 * A single result passed through a mapper (MappedResult), under the name SearchRepository builds it
 * by.
 */
package ndrive

typealias MappedFlowable<T, R> = MappedResult<T, R>
