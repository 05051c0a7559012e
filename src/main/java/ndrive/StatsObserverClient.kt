/*
 * RPC client for the StatsObserver service. start issues Start and maps its single result to a
 * list of POI stats. matches issues Set with a report period and a minimum time and returns the
 * boolean outcome.
 */
package ndrive

internal class StatsObserverClient(
    client: EventListener,
    cor3: Cor3Mux
) : RpcCall(
    client,
    "StatsObserver",
    cor3
), PoiStatsProvider {
    @Suppress("UNCHECKED_CAST")
    override fun start(): Observable2<List<PoiStatsProvider.PoisStats>> {
        return Observable2.fromRx(executeSingleResult(
            "Start"
        )).filter(FunctionDispatcher2.FOUR_MAPPER).map(MappingFunction3.SECONDARY_SCHEDULE) as Observable2<List<PoiStatsProvider.PoisStats>>
    }

    override fun matches(i1: Int, i2: Int): Boolean {
        // Both values are Ints, so both keys always reach the payload; matches(60, 5) sends
        // {"report_period":60,"minimum_time":5}.
        val map = mapOf<String, Any?>(
            Pair("report_period", i1),
            Pair("minimum_time", i2)
        )
        // Only non-null values are sent
        val values = HashMap<String, Any>(map.size)
        for ((key, value) in map) {
            if (value != null) {
                values[key] = value
            }
        }
        return executeForBoolean(
            "Set",
            *arrayOfNulls<Any>(1).also {
                it[0] = JsonObjectWrapper(values)
            }
        )
    }
}
