/*
 * An abstract base for evaluators that compute a result from inputs within a scope. It shares a
 * context field with its subclasses.
 */
package ndrive;

public abstract class ExpressionEvaluator {

    public Marker3 context;

    /**
     * Subclasses report evaluation failures as WrappedException.
     */
    public abstract EvaluationResult evaluate(EvaluationInput[] inputs, EvaluationScope scope) throws WrappedException;

    public abstract void execute(Object obj);
}
