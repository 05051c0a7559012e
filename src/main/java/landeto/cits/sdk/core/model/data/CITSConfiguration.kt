package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.RatingCITSURL
import landeto.cits.sdk.core.model.request.ServiceSettings

/**
 * Holds the CITS configuration.
 *
 * @param baseURL Base URL of the CITS server.
 * @param apiKey  Optional API key. Defaults to `null`.
 * @param ratingUrl Rating backend to use. Defaults to [RatingCITSURL.RATING_API].
 * @param serviceSettings Service settings. Defaults to a new [ServiceSettings].
 */
data class CITSConfiguration(

    val baseURL: CITSBaseURL,

    val apiKey: String? = null,

    val ratingUrl: RatingCITSURL? = RatingCITSURL.RATING_API,

    val serviceSettings: ServiceSettings = ServiceSettings()
)
