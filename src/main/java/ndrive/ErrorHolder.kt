/*
 * A mutable box for one value: CatchingCollector records in it what the downstream collector
 * threw, and catchUpstreamError reads it after collection ends.
 */
package ndrive

class ErrorHolder<T> {
    @JvmField
    var value: T? = null
}
