/*
 * Marker interface with no members.
 */
package ndrive;

public interface Tagged2 {}
