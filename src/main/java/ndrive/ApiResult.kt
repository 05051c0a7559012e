/*
 * The outcome of an API call: ResultWrapper2 carries the value of a success, FailureResult the
 * error of a failure.
 */
package ndrive

sealed interface ApiResult
