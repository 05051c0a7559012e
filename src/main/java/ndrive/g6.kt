/*
 * Checks the finished reply of an engine command (target, used in the message): a successful
 * reply passes on unchanged, any other throws, which turns the Single into an error.
 * sendForResponse maps its reply through it.
 */
package ndrive

import io.reactivex.rxjava3.functions.Function

class g6(val target: Any?, val kind: Int) : Function<Response, Response> {
    override fun apply(response: Response): Response {
        if (!response.isSuccess()) {
            throw RuntimeException("Error in sendForResponse: $target Response: $response")
        }
        return response
    }
}
