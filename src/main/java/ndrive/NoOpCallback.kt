/*
 * A Releasable whose release does nothing, so calling it repeatedly is harmless.
 */
package ndrive

class NoOpCallback : Releasable {
    override fun release() {

    }
}
