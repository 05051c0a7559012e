/*
 * A failed result holding the error that caused it.
 */
package ndrive

class FailureResult(val error: Throwable) : ApiResult
