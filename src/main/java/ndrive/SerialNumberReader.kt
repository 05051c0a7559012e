/*
 * Returns the cid of the mmcblk0 card, or null when none matches.
 */
package ndrive

object SerialNumberReader: () -> String?
{
	public override fun invoke(): String? {
		return StubHelpCenterSessionCache
			.readSdCardIds(true)
			.firstOrNull {
				it.name == "mmcblk0"
			}
			?.cid
	}
}
