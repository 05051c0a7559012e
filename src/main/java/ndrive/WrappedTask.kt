/*
 * A stream whose every item becomes a Unit signal: GpsLocationService forwards each connectivity
 * change of the GPS status into its refresh signal through it.
 */
package ndrive

class WrappedTask<T>(source: StreamSource<T>) : UpstreamFlowable<T, Unit>(source) {

    override fun subscribeActual(subscriber: DownstreamSubscriber<in Unit>) {
        Observable2.wrap(source).map(Mapper<T, Unit> { Unit }).subscribe(subscriber)
    }
}
