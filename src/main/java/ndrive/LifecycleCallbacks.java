package ndrive;

/**
 * Continuation run on a {@link ResultTask}.
 *
 * @param <TResult> The type of the task's result.
 * @param <TContinuationResult> The type of the result of this continuation.
 */
public interface LifecycleCallbacks<TResult, TContinuationResult> {
	/**
	 * Runs this continuation on the given task.
	 *
	 * @param task The task.
	 * @return The result of this continuation.
	 */
	TContinuationResult then(com.google.android.gms.tasks.Task<TResult> task) throws Exception;
}
