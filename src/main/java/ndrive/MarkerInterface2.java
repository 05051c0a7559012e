/*
 * Empty interface, so implementing it adds no methods or behavior.
 */
package ndrive;

public interface MarkerInterface2 {}
