/*
 * Abstract dispatcher base that also implements Delayer.
 */
package ndrive

import kotlinx.coroutines.MainCoroutineDispatcher as DispatcherBase

abstract class ScheduledDispatcher : DispatcherBase(), Delayer
