/*
 * Logcat tags for the HTTP client's known java.util.logging logger names, so their records show
 * under short, stable tags instead of a cut-off logger name.
 */
package ndrive

import okhttp3.OkHttpClient
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2

object LogTagRegistry {
    @JvmField
    val knownTags: Map<String, String> = LinkedHashMap<String, String>().apply {
        val packageName = OkHttpClient::class.java.`package`?.name
        if (packageName != null) put(packageName, "OkHttp")
        put(OkHttpClient::class.java.name, "okhttp.OkHttpClient")
        put(Http2::class.java.name, "okhttp.Http2")
        put(TaskRunner::class.java.name, "okhttp.TaskRunner")
    }
}

/** The first n characters of the string (all of it when shorter), as a logcat tag fits. */
fun String.takeChars(n: Int): String = take(n)
