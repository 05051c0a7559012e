/*
 * Unchecked exception with no message or cause, so callers need not declare it.
 */
package ndrive

class NavigationException : RuntimeException()
