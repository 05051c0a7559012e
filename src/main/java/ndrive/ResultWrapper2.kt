/*
 * A successful result holding its value.
 */
package ndrive

class ResultWrapper2(val value: Any?) : ApiResult
