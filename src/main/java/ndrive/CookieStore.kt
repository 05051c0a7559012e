/*
 * Declares how HTTP cookies move between traffic: cookies from a response are saved against its
 * request URL, then loaded back for later requests.
 */
package ndrive

import okhttp3.Cookie as WebCookie
import okhttp3.HttpUrl as RequestUrl

/**
 * Stores HTTP cookies received in responses and provides cookies for outgoing requests.
 */
interface CookieStore {
    /**
     * Saves [cookies] from an HTTP response.
     */
    fun saveFromResponse(request: RequestUrl, cookies: List<WebCookie>)

    /**
     * Returns cookies to include in an HTTP request.
     */
    fun loadForRequest(request: RequestUrl): List<WebCookie>

    companion object {
        /** Accepts no cookies and returns none, like OkHttp's CookieJar.NO_COOKIES. */
        val NO_COOKIES: CookieStore = object : CookieStore {
            override fun saveFromResponse(request: RequestUrl, cookies: List<WebCookie>) {}

            override fun loadForRequest(request: RequestUrl): List<WebCookie> = emptyList()
        }
    }
}
