/*
 * Declares one boolean query, isAvailable, for implementers to answer.
 */
package ndrive;

public interface Availability2 {

    boolean isAvailable();
}
