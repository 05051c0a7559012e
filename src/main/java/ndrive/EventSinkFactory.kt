/*
 * Returns a fresh PoiManager.Prompt on every call.
 */
package ndrive

object EventSinkFactory: () -> PoiManager.Prompt {
	override fun invoke(): PoiManager.Prompt {
		return PoiManager.Prompt()
	}
}
