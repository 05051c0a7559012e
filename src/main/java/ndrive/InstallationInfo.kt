package ndrive

/**
 * Installation information.
 *
 * @property hasEnoughSpace If there is enough space to install.
 * @property totalDownloadSize Total download size.
 * @property neededSpace Needed space.
 */
data class InstallationInfo(
    val hasEnoughSpace: Boolean,
    val totalDownloadSize: Long,
    val neededSpace: Long,
)
