/*
 * A message SendCoroutine hands to the sync controller's channel; nothing of it is read there, so
 * no member is declared.
 */
package ndrive

interface Message
