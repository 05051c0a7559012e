/*
 * Each provider returns another provider, or null, so instances can be linked into a chain that
 * ends in null.
 */
package ndrive

interface CallerFrameProvider {

    fun getCallerFrame(): CallerFrameProvider?
}
