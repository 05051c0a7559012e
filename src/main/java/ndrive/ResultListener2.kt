/*
 * Single-method callback that receives a ResultData, which may be null.
 */
package ndrive

interface ResultListener2 {
    fun onResult(result: ResultData?)
}
