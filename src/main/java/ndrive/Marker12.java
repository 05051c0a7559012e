/*
 * Marker interface with no methods.
 */
package ndrive;

public interface Marker12 {}
