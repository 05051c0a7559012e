/*
 * Interface exposing a primary and a secondary ExecutableFuture.
 */
package ndrive;

public interface TaskProvider 
{
	public ExecutableFuture getTask();
	public ExecutableFuture getSecondaryTask();
}
