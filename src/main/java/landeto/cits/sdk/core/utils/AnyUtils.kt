/*
 * Wraps a suspending call that returns Response3 into a ResultWrapper. A successful response with
 * a body maps to ResponseWithData, and one without a body maps to EmptyResponse. A non-success
 * response maps to Error, and a thrown exception maps to Exception. Both kinds of failure wait
 * retryDelay and recurse with one fewer retry until the budget reaches zero.
 */
package landeto.cits.sdk.core.utils

import landeto.cits.sdk.core.interfaces.CITSLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import ndrive.Response3

private const val BYTE_ARRAY_SIZE = 4096

private const val TAG = "[NetworkUtil]"

/**
 * General function for safe network calls, retrying error responses and exceptions
 * up to [retries] times with [retryDelay] between attempts.
 */
suspend fun <T> safeApiCall(
    retries: Int = 0,
    retryDelay: Long = 0,
    call: suspend () -> Response3<T>
): ResultWrapper<T> = try {
        call().let {
            if (it.isSuccessful) {
                // A successful response whose body is null falls through the elvis to
                // EmptyResponse, which still keeps the raw HTTP code.
                it.body()?.run {
                    ResultWrapper.Success.ResponseWithData(
                        data = this,
                        code = it.raw().code
                    )
                } ?: ResultWrapper.Success.EmptyResponse(it.raw().code)
            } else {
                // Each retry recurses with retries - 1, so retries = 2 allows up to three calls,
                // and only the last failure's details are returned.
                if (retries > 0) {
                    CITSLogger.logInfo(TAG, "Error response, retrying api call: $call")
                    delay(retryDelay)
                    safeApiCall(retries = retries - 1, retryDelay = retryDelay, call = call)
                } else
                    ResultWrapper.Error(
                        code = it.raw().code,
                        message = it.raw().message,
                        errorBody = it.errorBody()?.run { string() }
                    )
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Thrown exceptions draw on the same retries count as error responses.
        if (retries > 0) {
            CITSLogger.logInfo(TAG, "Exception, retrying api call: $call")
            delay(retryDelay)
            safeApiCall(retries = retries - 1, retryDelay = retryDelay, call = call)
        } else
            ResultWrapper.Exception(e)
    }
