/*
 * Interface for any source that can hand out an ExecutableFuture holding its result.
 */
package ndrive;

public interface ResultSource {
    ExecutableFuture getResult();
}
