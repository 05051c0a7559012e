/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package ndrive;

public interface Marker11 {}
