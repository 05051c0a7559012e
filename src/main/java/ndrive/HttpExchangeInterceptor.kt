/*
 * Sends one HTTP request over an already-opened exchange and builds the response from what comes
 * back. Request headers are written first. The body follows unless an "Expect: 100-continue"
 * handshake produces an early response. Then the request is finished and the response headers are
 * read, skipping a stray 100 status by reading once more. The body is then attached from the
 * codec's source, except for a WebSocket upgrade. Every IOException from the codec goes through
 * trackFailure before being rethrown, and the connection is kept from new exchanges when a body
 * was skipped or either side asked to close.
 */
package ndrive

import java.io.IOException
import java.net.ProtocolException

/** This is the last interceptor in the chain. It makes a network call to the server. */
class HttpExchangeInterceptor(@JvmField val forWebSocket: Boolean) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val realChain = chain as RealInterceptorChain
    // An earlier interceptor must have set the exchange on the chain; the non-null assertion
    // throws if it has not.
    val exchange = realChain.exchange!!
    val request = realChain.request()
    val requestBody = request.body
    // Taken before the headers are written, so sentRequestAtMillis covers the whole send and not
    // just the final flush.
    val sentRequestMillis = System.currentTimeMillis()

    try {
      exchange.codec.writeRequestHeaders(request)
    } catch (e: IOException) {
      exchange.trackFailure(e)
      throw e
    }

    // Tracks whether responseHeadersStart still has to be fired; it becomes false once fired, so
    // the event is raised at most once on the normal paths.
    var invokeStartEvent: Boolean
    var responseBuilder: Response.Builder? = null
    if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
      // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
      // Continue" response before transmitting the request body. If we don't get that, return
      // what we did get (such as a 4xx response) without ever transmitting the request body.
      if (equalsIgnoreCaseNullable("100-continue", request.header("Expect"))) {
        try {
          exchange.codec.flushRequest()
        } catch (e: IOException) {
          exchange.trackFailure(e)
          throw e
        }
        // A null builder here is what routes control to the body write below; a non-null one
        // carries the server's early answer, and the body is then never sent.
        responseBuilder = exchange.readResponseHeaders(expectContinue = true)
        exchange.responseHeadersStart()
        invokeStartEvent = false
      } else {
        invokeStartEvent = true
      }

      // Write the request body if the "Expect: 100-continue" expectation was met.
      if (responseBuilder == null) {
        val bufferedRequestBody = RealBufferedSink(exchange.createRequestBody(request))
        requestBody.writeTo(bufferedRequestBody)
        // Closing the buffered sink pushes any remaining bytes into the codec's request body
        // stream.
        bufferedRequestBody.close()
      } else {
        // Close the request body or the HTTP/2 stream in case the chain proceeds.
        exchange.call.messageDone(exchange, true, false, null)
        // Only a non-multiplexed connection is retired; a multiplexed one keeps serving its other
        // streams.
        if (!exchange.connection.isMultiplexed) {
          // Prevent reuse if the request body was skipped.
          exchange.codec.connection.noNewExchanges()
        }
      }
    } else {
      invokeStartEvent = true
      // With no body to send, the request side of the exchange is marked done at once.
      exchange.call.messageDone(exchange, true, false, null)
    }

    try {
      // Runs on every path, after a written or a skipped body, so the request is fully flushed
      // before the reply is awaited.
      exchange.codec.finishRequest()
    } catch (e: IOException) {
      exchange.trackFailure(e)
      throw e
    }

    if (responseBuilder == null) {
      // The non-null assertion relies on the codec returning a builder whenever expectContinue is
      // false.
      responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
      if (invokeStartEvent) {
        exchange.responseHeadersStart()
        invokeStartEvent = false
      }
    }

    responseBuilder.request = request
    responseBuilder.handshake = exchange.connection.handshake
    responseBuilder.sentRequestAtMillis = sentRequestMillis
    // Stamped when the headers arrive, not when the body is later read.
    responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
    var response = responseBuilder.build()

    var code = response.code
    // Example: the server sends 100 and then 200. The first build gives code 100, so the headers
    // are read again and code becomes 200. Only one extra read is made.
    if (code == 100) {
      // Server sent a 100-continue even though we did not request one. Try again to read the actual response status.
      responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
      if (invokeStartEvent) {
        exchange.responseHeadersStart()
      }
      responseBuilder.request = request
      responseBuilder.handshake = exchange.connection.handshake
      responseBuilder.sentRequestAtMillis = sentRequestMillis
      responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
      response = responseBuilder.build()
      code = response.code
    }

    // For a 101 upgrade on a WebSocket call, no body source is opened, leaving the stream to the
    // caller.
    response = if (forWebSocket && code == 101) {
      // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
      val builder = Response.Builder(response)
      builder.body = EMPTY_RESPONSE
      builder.build()
    } else {
      val builder = Response.Builder(response)
      builder.body = try {
        val contentType = response.header("Content-Type")
        // The length reported by the codec is used both as the body's declared length and by
        // ResponseBodySource, which wraps the raw stream.
        val contentLength = exchange.codec.reportedContentLength(response)
        val rawSource = exchange.codec.openResponseBodySource(response)
        val source = exchange.ResponseBodySource(rawSource, contentLength)
        RealResponseBody(contentType, contentLength, RealBufferedSource(source))
      } catch (e: IOException) {
        exchange.trackFailure(e)
        throw e
      }
      builder.build()
    }

    // A "Connection: close" header on either the request or the response, matched ignoring case,
    // stops new exchanges on this connection; the current response is still returned.
    if (equalsIgnoreCaseNullable("close", response.request.header("Connection"))
        || equalsIgnoreCaseNullable("close", response.header("Connection"))) {
      exchange.codec.connection.noNewExchanges()
    }

    // A 204 or 205 response must not declare a body. A Content-Length of 12 raises
    // ProtocolException, while 0 or -1 (unknown or no body) passes.
    if (code == 204 || code == 205) {
      val responseBody = response.body
      val contentLength = responseBody?.contentLength() ?: -1L
      if (contentLength > 0L) {
        throw ProtocolException("HTTP " + code + " had non-zero Content-Length: "+ response.body?.contentLength())
      }
    }

    return response
  }
}
