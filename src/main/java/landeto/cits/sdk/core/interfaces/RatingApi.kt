/*
 * Declares a network interface with one call that sends a rating body for a report ID, along with
 * a shared, lazily built client and a factory method. The factory derives a builder from that
 * client through okHttpClient.c(), adds any non-null interceptors, and builds the service against
 * the chosen base address.
 */
package landeto.cits.sdk.core.interfaces

import android.content.Context
import ndrive.Rating
import landeto.cits.sdk.core.model.data.SessionCookieJar
import landeto.cits.sdk.core.model.data.SimpleResponse
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import java.util.concurrent.TimeUnit
import ndrive.d00
import ndrive.f22
import ndrive.lr1
import ndrive.p93
import ndrive.pr3
import ndrive.s23
import ndrive.sa3
import ndrive.uq3
import ndrive.vs1

interface RatingApi {

    @p93(RATE_REPORT_END_POINT)
    suspend fun rateReport(
        @sa3("report_id") reportId: String,
        @vs1("User-Agent") userAgent: String,
        @vs1("Authorization") authorization: String,
        @d00 reportRatingEventBody: Rating
    ): uq3<SimpleResponse>

    companion object {

        // The timeout is in milliseconds. It is converted to Long and applied to three builder
        // settings below.
        private const val TIME_OUT = 15000
        // The {report_id} placeholder is filled from the reportId argument that carries the same
        // name in rateReport.
        private const val RATE_REPORT_END_POINT = "/v3/gmp/reports/{report_id}"

        val okHttpClient: s23 by lazy {
            s23(s23.a().apply {

                f = false
                b(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
                c(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
                d(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)

                h = true
                j = SessionCookieJar()

            })
        }

        fun create(
            context: Context,
            citsUrl: RatingCITSURL? = RatingCITSURL.RATING_API,
            vararg interceptors: f22?
        ): RatingApi {

            val retrofit = pr3.b().apply {
                b(lr1.c())
                b = s23(okHttpClient.c().apply {
                    // Null entries are dropped, so callers may pass optional interceptors without
                    // checking them first.
                    interceptors.filterNotNull().forEach {
                        a(it)
                    }
                })
                // A null citsUrl falls back to RATING_API. The base address is read from an
                // Android string resource whose ID is the enum's url.
                c(context.getString(citsUrl?.url ?: RatingCITSURL.RATING_API.url))
            }.d()

            return retrofit.b(RatingApi::class.java)

        }
    }
}
