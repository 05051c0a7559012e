/*
 * The index-object results the COR3 search engine sends for ResultType.INDEX_OBJECT go by this name
 * in the search service; they carry only an id, as IndexObject does.
 */
package ndrive

typealias ReferenceResult = IndexObject
