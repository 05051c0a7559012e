/*
 * Resolves one raw search record into its typed result through SearchRepository.resolveSearchResult.
 * kind is the dispatch number of the call that builds it; resolving is its only job.
 */
package ndrive

class ResultResolver(private val repository: SearchRepository, @Suppress("UNUSED_PARAMETER") kind: Int) : Mapper<SearchItem, StreamSource<GeoPoint2>> {
    override fun apply(t: SearchItem): StreamSource<GeoPoint2> = repository.resolveSearchResult(t)
}
