/*
 * Feeds a value emitter from the config store's cache: each result request runs a fetch task with
 * the given timeout and maps the outcome into the emitter.
 */
package ndrive

class ConfigFetchSource<T>(
    val configSource: RemoteConfigStore,
    val timeoutMillis: Long
) : ResultListener3<T> {

    override fun onResult(me: ValueEmitter<T>) {
        val store = configSource
        val timeout = timeoutMillis
        val handler = store.configCache
        handler.e.b().h(handler.c, FetchTask(handler, timeout)).p(FetchResultMapper.INSTANCE).c(ResultCallback(me))
    }
}
