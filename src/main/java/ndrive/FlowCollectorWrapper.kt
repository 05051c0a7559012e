/*
 * Filters emitted values, passing only FlowItem instances upstream and dropping all others without
 * error.
 */
package ndrive

class FlowCollectorWrapper : Emitter<Any?> {
    public override  suspend fun emit(value: Any?) {
        if(value is FlowItem) upstream.emit(value)

    }

    private  val upstream: Emitter<FlowItem>

    constructor( upstream: Emitter<FlowItem>) {
        this.upstream = upstream;
    }

}
