/*
 * Cloneable interface whose nested a produces a p40 from a ro3.
 */
package ndrive

import okhttp3.Callback as v40
import okhttp3.Request as ro3
import okhttp3.Response

interface p40 : Cloneable {
    fun b(callback: v40)

    fun cancel()

    fun i(): Response

    fun j(): ro3

    fun k(): Boolean

    interface a {
        fun a(request: ro3): p40
    }
}
