/*
 * An element of an SkDataSource queue. Nothing reads a member of it.
 */
package ndrive

interface SkItem
