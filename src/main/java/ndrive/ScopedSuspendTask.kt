/*
 * Route step that pushes the plan's settings, metadata, segments and then the plan itself into the
 * processor, then emits a StepResult on the shared DefaultStepContext output.
 */
package ndrive

class ScopedSuspendTask(
    plan: RoutePlan,
    processor: RouteProcessor,
    val mapper: (Any?) -> Any?,
    val sink: ResultSink,
) : RouteStep(processor, plan, StepMode.DEFAULT) {
    override suspend fun execute(context: StepContext) {
        processor.applySettings(plan.settings)
        processor.applyMetadata(plan.metadata)
        processor.applySegments(plan.segments)
        processor.applyPlan(plan)

        context as DefaultStepContext
        DefaultStepContext.output.emit(StepResult(processor, plan, sink, mapper))
    }
}
