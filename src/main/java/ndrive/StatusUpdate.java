/*
 * A status a StatusFragment shows.
 */
package ndrive;

public interface StatusUpdate {
}
