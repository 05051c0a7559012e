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
            val mapped = Observable2.fromRx(response).filter(MappingFunction3.PAYMENT_SPLIT)
            val transformed = mapped.map(ResponseMappers.START)
            val converted = transformed.map(ResultMappers.START)
            return converted.map { MappingFunction3.SECONDARY_PAYMENT.apply(it) as SunTimes.SunriseInfo }
        }

}
