/*
 * Adapts an existing buffered source into an OkHttp ResponseBody, reporting the given length and
 * media type as supplied, without reading the source.
 */
package ndrive

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class RawResponseBody(
    val bufferedSource: BufferedSource,
    val mediaType: MediaType?,
    val byteLength: Long
) : ResponseBody() {

    override fun contentLength(): Long {
        return byteLength
    }

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }
}
