/*
 * Follow-ups of the update check's download events by kind. Kind 2 (LocationSettings.load): what
 * is done with each download event is not in the code.
 */
package ndrive

class PackageFollowUp(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        throw UnsupportedOperationException("PackageFollowUp kind $kind (APK download event): not in the code")
    }
}
