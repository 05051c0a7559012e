/*
 * Logs any throwable at error level under a fixed tag, with an empty message.
 */
package ndrive

import android.util.Log

class ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("lh2", "", error)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorLogger()
    }
}
