/*
 * Marks the values FilteringCollector3 lets through to its delegate; it adds no members.
 */
package ndrive

interface Payload
