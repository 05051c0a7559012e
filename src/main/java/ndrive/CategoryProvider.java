/*
 * Implemented by the store screens that hold a category tree, so that a nested products screen can
 * look up the category it shows by id.
 */
package ndrive;

public interface CategoryProvider {

    StoreCategory getCategory(long id);
}
