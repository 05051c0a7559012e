/*
 * An event delivered to an EventHolder's handler.
 */
package ndrive;

public interface Event {
}
