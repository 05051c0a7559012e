/*
 * Interceptors turn a Chain into a Response; the chain exposes the request, proceed and an
 * optional connection.
 */
package ndrive

import okhttp3.Connection
import okhttp3.Request
import okhttp3.Response

fun interface Interceptor {
    @Throws(java.io.IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        @Throws(java.io.IOException::class)
        fun proceed(request: Request): Response

        fun connection(): Connection?
    }
}
