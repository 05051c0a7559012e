/*
 * Before handing creation to the wrapped factory, sets a retry policy callback and adds an
 * interceptor on the builder. Each is built lazily, once, from the settings.
 */
package ndrive

class ViewModelFactoryDelegate(val factory: ServiceFactory6, settings: SettingsStore) : ScopedMarker {
    val firstLazy = SynchronizedLazy(RetryPolicyInitializer(settings))
    val secondLazy = SynchronizedLazy(InterceptorInitializer(settings))

    override fun <T> create(c: Class<T>, tt: RequestBuilder, vararg converters: Converter3.Factory): T {
        tt.callback = firstLazy.value as DownloadCallback
        tt.addInterceptor(secondLazy.value as Interceptor)
        return factory.create(c, tt, *converters);
    }
}
