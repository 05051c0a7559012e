/*
 * Builds a pipeline once, in init, from the event source and the actions trigger through
 * RequestSwitchFunction. Debounce is applied if given, and the output is sent into results.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class PipelineState<IN, OUT>(
    events: Flowable<*>,
    inputOnAction: (Any?) -> Any?,

    createCall: CallFactory,
    debounce: ((Flowable<*>) -> Flowable<*>)?,
    logTag: String,
) {
    val isLoading: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    val results: BehaviorProcessor<UiState<OUT>> = BehaviorProcessor.create()

    val actions: BehaviorProcessor<Unit> = BehaviorProcessor.create()

    init {
        run {
            // The combiner drops the value from actions, so only the event reaches
            // RequestSwitchFunction.
            val combined = Flowable.combineLatest(events, actions.startWithItem(Unit)) { event, _ -> event }
                .switchMap(RequestSwitchFunction(this, inputOnAction, createCall, 2))

            // A null debounce leaves the combined stream unchanged.
            val output = when (debounce) {
                null -> combined
                else -> debounce.invoke(combined)
            }
            output.subscribe(results)
        }
    }
}
