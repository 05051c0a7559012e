/*
 * The positional value list of an engine reply (Response.getBody), under the name MediaIndex
 * parses it by.
 */
package ndrive

typealias DataArray = JsonArray
