/*
 * Wraps an already open buffered source as an OkHttp response body, reporting the length and media
 * type given at construction instead of reading them from the data.
 */
package ndrive

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

class CachedResponseBody(
    private val mediaType: String?,
    private val length: Long,
    private val bodySource: BufferedSource
) : ResponseBody() {

    override fun contentLength(): Long {
        return length
    }

    override fun source(): BufferedSource {
        return bodySource
    }

    override fun contentType(): MediaType? {
        // A null or unparseable media type string gives a null content type.
        return if (mediaType != null) mediaType.toMediaTypeOrNull() else null
    }
}
