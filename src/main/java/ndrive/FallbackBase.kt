/*
 * An open subclass of BaseFacade with no members of its own, available for other classes to
 * extend.
 */
package ndrive

open class FallbackBase : BaseFacade()
