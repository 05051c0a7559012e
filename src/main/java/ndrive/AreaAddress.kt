/*
 * The area results the COR3 search engine sends for ResultType.AREA go by this name in the search
 * service; they are the Area records.
 */
package ndrive

typealias AreaAddress = Area
