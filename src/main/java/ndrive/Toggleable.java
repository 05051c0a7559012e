/*
 * Adds a query for an enabled flag to the ViewStateBase contract.
 */
package ndrive;

public interface Toggleable extends ViewStateBase {

    boolean isEnabled();
}
