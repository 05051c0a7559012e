/*
 * A query handed to a ProductLoader.
 */
package ndrive;

public interface ProductQuery {
}
