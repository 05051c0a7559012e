package ndrive;

/**
 * Declares an empty nested Marker interface. It has no methods and can serve as a type tag.
 */
public interface Markers {

    interface Marker {
    }
}
