/*
 * A message that CollectorContinuation passes to its owner's collector; nothing of it is read
 * there, so no member is declared.
 */
package ndrive

interface JsonMessage
