/*
 * Implements Supplier<String> with an invoke that calls VoiceController.emptyTable.
 */
package ndrive

internal class ProviderInvoker(private val provider: PoiManager.AnnouncementsConfig) : Supplier<String> {
    override operator fun invoke(): String {
        VoiceController.emptyTable();
        throw null as Throwable
    }
}
