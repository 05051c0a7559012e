/*
 * Holds kotlinx's shared dispatchers as static fields for Java callers: defaultSettings is
 * Dispatchers.Default, defaultStyle is Dispatchers.IO.
 */
package ndrive

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDefaults {
	@JvmField
	val defaultSettings: CoroutineDispatcher = Dispatchers.Default

	@JvmField
	val defaultStyle: CoroutineDispatcher

	init {
		// The IO dispatcher shares the threads of the default one
		defaultStyle = Dispatchers.IO
	}
}
