/*
 * Request steps of a PipelineState (its createCall). DEFAULT_POLICY runs the stream the input
 * gives (the categories page's query, made by its FlowFactoryLambda) as the request.
 */
package ndrive;

public final class TaskPolicies {
    @SuppressWarnings("unchecked")
    public static final CallFactory DEFAULT_POLICY = input -> Observable2.toRx((StreamSource<Object>) input);

    private TaskPolicies() {
    }
}
