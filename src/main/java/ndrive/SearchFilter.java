/*
 * A filter applied to search results.
 */
package ndrive;

public interface SearchFilter {
}
