/*
 * Builds one HTTP client at construction, with an HttpCache rooted at the path the map manager
 * resolves for okhttp3.
 */
package ndrive

import java.io.File

/**
 * Holds the HTTP client.
 */
class HttpClientHolder(mapManager: MapManager) {

    val httpClient: HttpClient

    init {
        val builder = HttpClient.Builder()
        builder.cache = HttpCache(File(mapManager.resolvePath("okhttp3")))
        httpClient = HttpClient(builder)
    }
}
