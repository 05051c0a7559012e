/*
 * The category information found for a place.
 */
package ndrive;

public interface CategoryResult {
}
