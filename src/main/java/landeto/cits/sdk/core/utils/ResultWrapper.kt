/*
 * Sealed outcome of a network call, as built by safeApiCall. Successes split into empty and
 * data-bearing cases, and failures split into HTTP errors and thrown exceptions. Every case
 * exposes resultCode and a debugMessage prefixed with the companion's TAG, so callers can log or
 * read a code without matching each subclass.
 */
package landeto.cits.sdk.core.utils

sealed class ResultWrapper<out T> {
    abstract val resultCode: Int
    abstract fun debugMessage(): String

    sealed class Success<out T> : ResultWrapper<T>() {
        data class EmptyResponse(val code: Int) : Success<Nothing>() {
            override val resultCode: Int
                get() = code

            override fun debugMessage(): String = "$TAG Successfully received empty response!"
        }

        data class ResponseWithData<T : Any>(val data: T, val code: Int) : Success<T>() {
            override val resultCode: Int
                get() = code

            override fun debugMessage(): String = "$TAG Successfully received response with data!"
        }
    }

    data class Error(
        val code: Int,
        val message: String,
        val errorBody: String? = null
    ) : ResultWrapper<Nothing>() {
        override val resultCode: Int
            get() = code
        override fun debugMessage(): String =
            "$TAG Error getting response. Code = $code, message = $message, errorBody = $errorBody"
    }

    data class Exception(val exception: java.lang.Exception) : ResultWrapper<Nothing>() {
        /**
         * A call that threw has no HTTP code, so -1 stands in for it here.
         */
        override val resultCode: Int
            get() = -1
        override fun debugMessage(): String = "$TAG Exception getting response: ${exception.localizedMessage}"
    }
    companion object {
        private const val TAG = "[ResultWrapper]"
    }
}
