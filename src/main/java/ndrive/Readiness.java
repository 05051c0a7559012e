/*
 * A single-method contract that reports one boolean status to its callers.
 */
package ndrive;

public interface Readiness
{
    boolean get_state_machine_filedata_status();
}
