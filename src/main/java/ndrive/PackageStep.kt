/*
 * Steps of the update check by kind. Kind 0 (LocationSettings.load): downloads one APK update into
 * the storage's apkUpdates folder (CallableTask kind 0) and streams its download events.
 */
package ndrive

class PackageStep(val target: Any, val kind: Int) : Mapper<ApkUpdate, StreamSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: ApkUpdate): StreamSource<Any?> {
        return when (kind) {
            0 -> CallableTask(target, t, 0).call() as StreamSource<Any?>
            else -> throw IllegalStateException("PackageStep kind $kind has no case")
        }
    }
}
