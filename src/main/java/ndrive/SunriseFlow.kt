/*
 * Provides sun times by making a "Start" call on the "sunrise" channel and passing the response
 * through four mapping wrappers in a fixed order.
 */
package ndrive

class SunriseFlow(channel : EventListener, action : Cor3Mux) : RpcCall(channel, "sunrise", action), SunTimes {
    override val sunTimeRange : Observable2<SunTimes.SunriseInfo>
        get() {
            // The property has a custom getter, so every read runs it again and makes a new Start
            // call.
            val response = executeSingleResult("Start")
            val mapped = MappedObservable(response, MappingFunction3.PAYMENT_SPLIT)
            val transformed = TransformedObservable(mapped, ResponseMappers.START)
            val converted = ConvertedObservable(transformed, ResultMappers.START)
            return TransformedObservable(converted, MappingFunction3.SECONDARY_PAYMENT)
        }

}
