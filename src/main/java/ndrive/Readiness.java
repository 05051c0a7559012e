/*
 * A single-method contract that reports one boolean status to its callers.
 */
package ndrive;

public interface Readiness
{
    boolean isReady();
}
