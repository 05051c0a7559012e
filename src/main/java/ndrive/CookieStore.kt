/*
 * Declares how HTTP cookies move between traffic: cookies from a response are saved against its
 * request URL, then loaded back for later requests.
 */
package ndrive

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
        val NO_COOKIES = ColorUtils()
    }
}
