/*
 * One item a search hands back: the ranked COR3 search records (TimeValue and its kinds) that
 * SearchResult.Item carries, and the items the quick-search lists are typed over.
 */
package ndrive

interface SearchItem
