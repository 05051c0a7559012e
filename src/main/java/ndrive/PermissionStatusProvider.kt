/*
 * The permission status store a SortedListLoader is built with; the loader only keeps it, so no
 * member is declared.
 */
package ndrive

interface PermissionStatusProvider
