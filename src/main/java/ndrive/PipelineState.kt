/*
 * Builds a pipeline once, in init, from the event source and the actions trigger through
 * request. Debounce is applied if given, and the output is sent into results.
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
    /**
     * The same pipeline over an event stream of the app's own kind and an input step of its own
     * function type (CategoriesPresenter's single unit value and FlowFactoryLambda).
     */
    constructor(
        events: StreamSource<*>,
        inputOnAction: UnaryFunction<Any?, Any?>,
        createCall: CallFactory,
        debounce: ((Flowable<*>) -> Flowable<*>)?,
        logTag: String,
    ) : this(Observable2.toRx(events), { input: Any? -> inputOnAction(input) }, createCall, debounce, logTag)

    val isLoading: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)

    val results: BehaviorProcessor<UiState<OUT>> = BehaviorProcessor.create()

    val actions: BehaviorProcessor<Unit> = BehaviorProcessor.create()

    /** results as a stream, under the name the categories page follows the states by (CategoriesPresenter). */
    @JvmField
    val states: Observable2<UiState<OUT>> = Observable2.fromRx(results)

    init {
        run {
            // The combiner drops the value from actions, so only the event reaches
            // RequestSwitchFunction.
            val combined = Flowable.combineLatest(events, actions.startWithItem(Unit)) { event, _ -> event }
                .switchMap { event -> request(createCall.create(inputOnAction(event))) }

            // A null debounce leaves the combined stream unchanged.
            val output = when (debounce) {
                null -> combined
                else -> debounce.invoke(combined)
            }
            @Suppress("UNCHECKED_CAST")
            (output as Flowable<UiState<OUT>>).subscribe(results)
        }
    }

    /**
     * One request's states (guess: RequestSwitchFunction kind 2 is lost): Loading with the content
     * shown so far, then Content for each result, or Error (keeping the content) when it fails;
     * isLoading is true while it runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun request(call: Flowable<*>): Flowable<UiState<OUT>> =
        (call as Flowable<OUT>)
            .map<UiState<OUT>> { UiState.Content(it) }
            .onErrorReturn { UiState.Error(results.value?.getContent()) }
            .startWithItem(UiState.Loading(results.value?.getContent()))
            .doOnSubscribe { isLoading.onNext(true) }
            .doFinally { isLoading.onNext(false) }
}
