/*
 * Base of the facades, such as FallbackBase; it declares no members of its own.
 */
package ndrive

abstract class BaseFacade
