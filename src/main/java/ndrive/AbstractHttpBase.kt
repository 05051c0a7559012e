/*
 * Abstract subclass of ListNodeBase that adds no members of its own.
 */
package ndrive

abstract class AbstractHttpBase : ListNodeBase()
