/*
 * Marker interface that extends JsonApi and adds no members.
 */
package ndrive

interface ReceiverListener: JsonApi {
}
