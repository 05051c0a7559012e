/*
 * The values that forwarding collectors pass on: the same marker as Forwardable, which
 * ChainedEmitter filters on.
 */
package ndrive

typealias ForwardedEvent = Forwardable
