package ndrive;

/**
 * Marker interface with no methods whose EMPTY constant is a shared anonymous instance.
 */
public interface Sentinel {

    Sentinel EMPTY = new Sentinel() {
    };
}
