/*
 * The route-suggestion stream that DataMerger kind 0 belongs to: DataMerger folds each server
 * response into the current SuggestionState and only checks that its owner is this flow. No
 * caller reads anything from it yet.
 */
package ndrive;

public final class SuggestionFlow {
}
