/*
 * Where the startup steps hand on the next step: MainDispatcher's runner (the framework's
 * SessionEmitter), under the names the steps reach it by (events(), sink(), defaultEmitter). send
 * and emit run the step there at once; DefaultDispatcher.executor
 * starts it in the runner's scope without waiting (ConfigFetcher). retryCount is the shared count
 * of ErrorHandlerCoroutine's retries. guess: the framework part behind these names is not in the
 * code; this is the plainest form their uses allow.
 */
package ndrive

import kotlinx.coroutines.launch

fun MainDispatcher.events(): SessionEmitter = runner

fun MainDispatcher.sink(): SessionEmitter = runner

val MainDispatcher.defaultEmitter: SessionEmitter
    get() = runner

suspend fun SessionEmitter.send(step: EventRequest) = process(step)

suspend fun SessionEmitter.emit(step: EventRequest) = process(step)

var MainDispatcher.retryCount: Int
    get() = RetryCounter.count
    set(value) {
        RetryCounter.count = value
    }

private object RetryCounter {
    @Volatile
    var count = 0
}

object DefaultDispatcher {
    val executor = StepExecutor()

    class StepExecutor {
        fun execute(step: EventRequest) {
            val runner = MainDispatcher.runner
            runner.scope.launch { runner.process(step) }
        }
    }
}

/** kotlinx's delay under the name ErrorHandlerCoroutine calls it by. */
object CoroutineUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

/** A failed outcome as ErrorHandlerCoroutine names it. */
typealias ErrorResult = FailureResult

/** The loader under the name ErrorHandlerCoroutine reads it by. */
val FlowProcessor.loader: StartupLoader
    get() = source
