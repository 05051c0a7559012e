/*
 * Interceptor that gzip-compresses request bodies before passing each request down the chain.
 */
package ndrive

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor compresses the HTTP request body.
 */
class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Requests without a body, or already carrying a Content-Encoding header, pass through
        // unchanged, so a body is never compressed twice.
        return if (originalRequest.body == null || originalRequest.header("Content-Encoding") != null) {
            chain.proceed(originalRequest)
        } else {
            // Keeps the original method and wraps the original body in GzipRequestBody.
            val compressedRequest: Request = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method, GzipRequestBody(originalRequest.body!!))
                .build()
            chain.proceed(compressedRequest)
        }
    }
}
