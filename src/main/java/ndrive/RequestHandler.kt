/*
 * Single-method contract that turns a HandlerRequest into a HandlerResult.
 */
package ndrive

interface RequestHandler {

    fun handle(request: HandlerRequest): HandlerResult

}
