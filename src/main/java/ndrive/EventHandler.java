/*
 * Base class whose onEvent does nothing, leaving any reaction to subclasses that override it.
 */
package ndrive;

public abstract class EventHandler {
    public void onEvent() {}

}
