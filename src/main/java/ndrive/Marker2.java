/*
 * Empty marker interface with no members.
 */
package ndrive;

public interface Marker2 {}
