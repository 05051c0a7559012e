/*
 * What a RequestHandler gives back for a HandlerRequest.
 */
package ndrive

interface HandlerResult
