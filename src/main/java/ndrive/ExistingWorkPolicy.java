/*
 * Four policy constants, ordered REPLACE, KEEP, APPEND, APPEND_OR_REPLACE, with no fields or
 * behaviour of their own.
 */
package ndrive;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    ExistingWorkPolicy() {
    }
}
