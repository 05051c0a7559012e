/*
 * Interceptor that sends every request with the session's authentication token and the app UID,
 * the two headers AuthenticatedRequestDecorator.addAuthHeaders puts on the requests it forwards.
 */
package ndrive

import okhttp3.Response

class SettingsInterceptor(private val settings: SettingsStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Authentication", settings.token)
            .header("X-APP-UID", settings.id)
            .build()
        return chain.proceed(request)
    }
}
