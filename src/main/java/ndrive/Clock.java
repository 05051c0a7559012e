/*
 * Source of the current time in milliseconds since the epoch; an interface so that what uses it
 * can be given another time source.
 */
package ndrive;

public interface Clock {
    long now();
}
