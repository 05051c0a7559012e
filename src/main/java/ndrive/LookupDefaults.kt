/*
 * The singleton that ResourceLookup's class initializer touches. Nothing reads a member of it, so
 * it holds none.
 */
package ndrive

object LookupDefaults
