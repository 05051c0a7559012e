/*
 * The warning presenter's name for MappedStream: each item of the source passed through a mapper.
 */
package ndrive

typealias TransformedTask<T, R> = MappedStream<T, R>
