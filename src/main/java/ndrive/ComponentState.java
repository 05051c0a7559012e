/*
 * The state a component hands to its listeners; UnitLambda only checks that it gets one.
 */
package ndrive;

public interface ComponentState {
}
