/*
 * Declares a network interface with one call that sends a rating body for a report ID, along with
 * a shared, lazily built client and a factory method. The factory derives a builder from that
 * client through okHttpClient.newBuilder(), adds any non-null interceptors, and builds the service against
 * the chosen base address.
 */
package landeto.cits.sdk.core.interfaces

import android.content.Context
import ndrive.Rating
import landeto.cits.sdk.core.model.data.SessionCookieJar
import landeto.cits.sdk.core.model.data.SimpleResponse
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RatingApi {

    @POST(RATE_REPORT_END_POINT)
    suspend fun rateReport(
        @Path("report_id") reportId: String,
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") authorization: String,
        @Body reportRatingEventBody: Rating
    ): Response<SimpleResponse>

    companion object {

        // The timeout is in milliseconds. It is converted to Long and applied to three builder
        // settings below.
        private const val TIME_OUT = 15000
        // The {report_id} placeholder is filled from the reportId argument that carries the same
        // name in rateReport.
        private const val RATE_REPORT_END_POINT = "/v3/gmp/reports/{report_id}"

        val okHttpClient: OkHttpClient by lazy {
            val jar = SessionCookieJar()
            OkHttpClient.Builder().apply {

                retryOnConnectionFailure(false)
                connectTimeout(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
                readTimeout(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
                writeTimeout(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)

                followRedirects(true)
                cookieJar(object : CookieJar {
                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = jar.saveFromResponse(url, cookies)
                    override fun loadForRequest(url: HttpUrl): List<Cookie> = jar.loadForRequest(url)
                })

            }.build()
        }

        fun create(
            context: Context,
            citsUrl: RatingCITSURL? = RatingCITSURL.RATING_API,
            vararg interceptors: Interceptor?
        ): RatingApi {

            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                client(okHttpClient.newBuilder().apply {
                    // Null entries are dropped, so callers may pass optional interceptors without
                    // checking them first.
                    interceptors.filterNotNull().forEach {
                        addInterceptor(it)
                    }
                }.build())
                // A null citsUrl falls back to RATING_API. The base address is read from an
                // Android string resource whose ID is the enum's url.
                baseUrl(context.getString(citsUrl?.url ?: RatingCITSURL.RATING_API.url))
            }.build()

            return retrofit.create(RatingApi::class.java)

        }
    }
}
