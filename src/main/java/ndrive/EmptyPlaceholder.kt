/*
 * Open subclass of CommonUtils that adds nothing, usable as is or as a base.
 */
package ndrive

open class EmptyPlaceholder : CommonUtils()
