/*
 * The progress state before any route task has reported a value.
 */
package ndrive

object IdleProgress
