/*
 * Redeclares release as abstract, so every implementer must provide it.
 */
package ndrive

interface Releasable : ReleaseSource {
    override fun release()
}
