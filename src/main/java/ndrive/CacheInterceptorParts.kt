/*
 * What CacheLoadingInterceptor works with. It is an EffectProcessor: prepared, then invoked with
 * each input, then released, inside an EffectContext (MainDispatcher, whose eventSink it emits
 * to). The inputs it matches: ResetInput, RestrictionInput (context, restriction parameters and the
 * callback), RouteSearchInput (context), SessionInput (the callback a new session keeps) and
 * CallbackInput (answered at once). A RestrictionSource is the step a restriction input becomes:
 * its context, parameters and the callback it answers. The answer to a CallbackInput is the empty
 * result CoroutineStepper answers with, under the names the interceptor uses (VendorWrapper,
 * ResultFactory2, ResultUnit). guess: nothing in the code builds these inputs or runs the
 * interceptor, and what a restriction step does is not in the code; these are their shapes.
 */
package ndrive

import android.content.Context

interface EffectProcessor {
    suspend fun invoke(scope: EffectContext, element: CoroutineInput)

    fun release()

    suspend fun prepare(scope: EffectContext)
}

interface EffectContext

object ResetInput : CoroutineInput

class RestrictionInput(val context: Context, val params: Any?, val callback: (Any?) -> Any?) : CoroutineInput

class RouteSearchInput(val context: Context) : CoroutineInput

class SessionInput(val value: ((Any?) -> Any?)?) : CoroutineInput

class CallbackInput(val callback: (Any?) -> Any?) : CoroutineInput

class RestrictionSource(val context: Context, val params: Any?, val callback: (Any?) -> Any?)

typealias VendorWrapper = ResultWrapper2
typealias ResultFactory2 = RouteResult
typealias ResultUnit = EmptyResultState
