/*
 * Single-method contract for an action run through execute, taking no arguments and returning
 * nothing.
 */
package ndrive

interface Executable {
  fun execute()
}
