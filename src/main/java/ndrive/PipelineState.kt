/*
 * Builds a pipeline once, in init, from the event source and the actions trigger through
 * RequestSwitchFunction. Debounce is applied if given, and the output is sent into results.
 */
package ndrive

class PipelineState<IN, OUT>(
    events: sd1<*>,
    inputOnAction: (Any?) -> Any?,

    createCall: CallFactory,
    debounce: ((sd1<*>) -> sd1<*>)?,
    logTag: String,
) {
    val isLoading: px<Boolean> = px.f0(false)

    val results: px<UiState<OUT>> = px()

    val actions: px<Unit> = px()

    init {
        run {
            // The combiner drops the value from actions, so only the event reaches
            // RequestSwitchFunction.
            val combined = sd1.j(events, actions.U(Unit)) { event, _ -> event }
                .a0(RequestSwitchFunction(this, inputOnAction, createCall, 2))

            // A null debounce leaves the combined stream unchanged.
            val output = when (debounce) {
                null -> combined
                else -> debounce.invoke(combined)
            }
            output.X(results)
        }
    }
}
