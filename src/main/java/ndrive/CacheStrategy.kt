/*
 * Decides whether an HTTP response may be stored for a request. isCacheable first filters by
 * status code. A fixed set of codes passes, temporary redirects pass only with explicit freshness
 * or visibility headers, and every other code fails. A surviving response is still rejected if
 * either the response or the request cache control sets no-store.
 */
package ndrive

import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import okhttp3.Request
import okhttp3.Response

internal class CacheStrategy(
    val request: Request?,
    val response: Response?
) {
    companion object {
        /** Returns true if [response] may be stored in the cache for [request]. */
        fun isCacheable(response: Response, request: Request): Boolean {
            when (response.code) {
                HTTP_OK,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                308,
                HTTP_NOT_AUTHORITATIVE,
                HTTP_NO_CONTENT,
                HTTP_MULT_CHOICE,
                HTTP_MOVED_PERM -> {
                    // These codes can be cached unless headers forbid it.
                }

                // For 302 and 307, at least one of these must be present: Expires, a max-age other
                // than -1, public or private. For example, a 307 carrying none of them returns
                // false.
                HTTP_MOVED_TEMP,
                307 -> {
                    // These codes can only be cached with the right response headers.
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }

                // 405 and 404 get the same treatment as the first group.
                HttpURLConnection.HTTP_BAD_METHOD,
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    // These codes can be cached unless headers forbid it.
                }

                else -> {
                    // All other codes cannot be cached.
                    return false
                }
            }

            // Reached only for accepted codes. For example, a 200 response to a request marked
            // no-store still returns false.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
