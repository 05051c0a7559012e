/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package ndrive;

public interface MarkerInterface3 {}
