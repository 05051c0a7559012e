/*
 * Loads the products that match a query.
 */
package ndrive;

public interface ProductLoader {
    Object load(ProductQuery query);
}
