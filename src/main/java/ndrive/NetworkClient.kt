/*
 * The release service the update check (LocationSettings) asks for the app's latest release: its
 * version, download URL, CRC and size (the shape RemoteService.fetch answers with).
 */
package ndrive

interface NetworkClient {
    fun latestRelease(): ResultStream<ApkUpdateResult>
}
