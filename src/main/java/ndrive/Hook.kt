/*
 * A hook with a single action to run.
 */
package ndrive

interface Hook {
   fun run()
}
