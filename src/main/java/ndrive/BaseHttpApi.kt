/*
 * The app's HTTP requests over OkHttp (the JSON API, JsonFetcher2, builds on it). A request is a
 * GET of rb.url, or a POST of rb.formFields URL-encoded or else of rb.method's text (the JSON body
 * OfferTransform puts there), typed by rb.contentType (application/json when unset); rb.headers and rb.params (where the auth decorator
 * puts its headers) are sent as headers. fetch downloads the reply into rb.outputFile and hands it to rb.listener
 * (the file writer the download queue opened), stopping when rb.body's token is cancelled;
 * describeError (the same name as the interface's, which the callers of JsonFetcher2 know as
 * fetch) returns the reply text. No connection gives NETWORK_ERROR (fetch) or an IOException.
 */
package ndrive

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

open class BaseHttpApi(val connectivity: ConnectivityProvider, val httpClient: OkHttpClient) : RemoteDataSource {

    fun call(rb: RequestBuilder): Response {
        if (!connectivity.isConnected()) throw IOException("No connection")
        val request = Request.Builder().url(rb.url)
        rb.headers?.forEach { (name, value) -> request.header(name, value) }
        rb.params?.forEach { (name, value) -> request.header(name, value) }
        val form = rb.formFields?.entries?.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        (form ?: rb.method)?.let { request.post(it.toRequestBody((rb.contentType ?: "application/json").toMediaTypeOrNull())) }
        val response = httpClient.newCall(request.build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP " + response.code + " for " + rb.url)
        }
        return response
    }

    override fun fetch(rb: RequestBuilder): RemoteDataSource.LoadResult {
        return try {
            call(rb).use { response ->
                val input = response.body!!.byteStream()
                val writer = rb.listener
                // The reply goes into rb.outputFile, each chunk also to the writer (the download queue checks the
                // file's crc by it after the fetch, so it stays open). guess: appended, as the writer's openFile
                // already counted what the file holds.
                (rb.outputFile?.let { FileOutputStream(it, true) }).use { out ->
                    val buffer = ByteArray(8192)
                    while (rb.body?.cancelled != true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out?.write(buffer, 0, n)
                        writer?.writeBytes(buffer, n)
                    }
                }
            }
            RemoteDataSource.LoadResult.SUCCESS
        } catch (e: IOException) {
            RemoteDataSource.LoadResult.NETWORK_ERROR
        } catch (e: RuntimeException) {
            RemoteDataSource.LoadResult.UNKNOWN_ERROR
        }
    }

    override fun describeError(rb: RequestBuilder): String = call(rb).use { it.body!!.string() }

    override fun observe(rb: RequestBuilder): ResultStream<RemoteDataSource.LoadResult> = ResultStream.fromCallable { fetch(rb) }

    override fun observeMessage(rb: RequestBuilder): ResultStream<String> = ResultStream.fromCallable { describeError(rb) }
}
