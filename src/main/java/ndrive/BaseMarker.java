/*
 * Abstract base type with no state or behaviour of its own.
 */
package ndrive;

public abstract class BaseMarker {

    public BaseMarker() {
    }
}
