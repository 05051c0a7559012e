/*
 * Marks the values that a ChainedEmitter passes on to its delegate; values without it are dropped.
 */
package ndrive

interface Forwardable
