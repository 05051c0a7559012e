/*
 * Owner of the suspending loadItems whose frame is SuspendingContinuation2 (the frame keeps a
 * loader, a list, a long, an int and a flag across suspensions and re-enters with 0, 0, false).
 * Named apart from ItemLoader, which PrefetchMapper builds as a concat-map function from an api
 * and a prefetch count. Only this member is used.
 */
package ndrive

interface ItemBatchLoader {
    suspend fun loadItems(offset: Long, count: Int, force: Boolean): Any?
}
