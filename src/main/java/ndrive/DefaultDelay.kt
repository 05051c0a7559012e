/*
 * The Delay that dispatchers without one of their own hand delayed resumptions and timeouts to:
 * a dispatcher over one daemon thread that does nothing but wait out delays.
 */
@file:OptIn(InternalCoroutinesApi::class)

package ndrive

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

internal val defaultDelay: Delay =
    Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "DefaultDelay").apply { isDaemon = true }
    }.asCoroutineDispatcher() as Delay
