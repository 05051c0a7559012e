/*
 * The interceptor every Yelp request carries (YelpSearchProvider.DEFAULT_SOURCE): it lets the HTTP
 * cache keep Yelp's answers for YelpSearchProvider.CACHE_TTL_SECONDS (10 minutes), the companion
 * constant declared beside DEFAULT_SOURCE and read nowhere else.
 */
package ndrive

import okhttp3.Response

class YelpDefault : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).newBuilder()
            .header("Cache-Control", "public, max-age=" + YelpSearchProvider.CACHE_TTL_SECONDS)
            .build()

    companion object {
        @JvmField
        val INSTANCE = YelpDefault()
    }
}
