package ndrive

/**
 * Installation information.
 *
 * @property hasEnoughSpace If there is enough space to install.
 * @property totalDownloadSize Total download size.
 * @property neededSpace Needed space.
 */
data class InstallationInfo(
    @JvmField val hasEnoughSpace: Boolean,
    @JvmField val totalDownloadSize: Long,
    @JvmField val neededSpace: Long,
)
