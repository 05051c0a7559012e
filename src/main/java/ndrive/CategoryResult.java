/*
 * The category information found for a place.
 */
package ndrive;

public interface CategoryResult {
    /** The raw match score of the category; ScoreComparator orders results by it, lowest first. */
    float getUnnormalizedScore();
}
