/*
 * Generic interface with no methods; it adds no behaviour of its own.
 */
package ndrive;

public interface Observer2<T> {}
