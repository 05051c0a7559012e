/*
 * The items of a stream mapped one by one (the update check's name for MappedObservable).
 */
package ndrive

typealias TransformedObservable<T, R> = MappedObservable<T, R>
