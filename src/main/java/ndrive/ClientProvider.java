/*
 * Combines the latest values of several sources, given as one array in source order, into one
 * result (the combiner a zip over a list of sources calls).
 */
package ndrive;

public interface ClientProvider<R> {
    R call(Object[] values);
}
