/*
 * Something that holds resources and can let go of them through release.
 */
package ndrive

interface ReleaseSource {
    fun release()
}
