/*
 * Consumers of permission answers, chosen by kind. Kind 2 (GpsLocationService): once the location
 * permission has been answered, the refresh signal fires, as a provider change does, so the
 * location streams are worked out again with the new permission state.
 */
package ndrive

class PermissionCallback(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            2 -> (target as GpsLocationService).refreshSignal.signal()
            else -> throw IllegalStateException("PermissionCallback kind $kind has no case")
        }
    }
}
