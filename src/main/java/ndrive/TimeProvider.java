/*
 * Supplies a time value in milliseconds through a single method.
 */
package ndrive;

public interface TimeProvider {

    long getTimeMillis();
}
