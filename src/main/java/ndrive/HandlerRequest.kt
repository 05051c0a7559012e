/*
 * A request a RequestHandler handles (the session's RequestEvents are handed to it as such).
 */
package ndrive

interface HandlerRequest
