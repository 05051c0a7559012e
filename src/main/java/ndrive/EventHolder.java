/*
 * Holds the value an event handler works on.
 */
package ndrive;

public class EventHolder {
    public Object value;
}
