/*
 * Common type of the records kept by the state DAOs (OldStateDao and its implementations): each
 * DAO takes and returns its records as StateBase and casts them to its own entity class.
 */
package ndrive;

public interface StateBase {
}
