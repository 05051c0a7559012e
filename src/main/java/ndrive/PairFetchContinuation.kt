/*
 * Runs two lookups on the same request, state and delay and returns a two-element list, with the
 * first lookup's result before the second.
 */
package ndrive

suspend fun pairFetch(
    scope: ParamsProvider,
    request: TimedRequest2,
    state: DocState,
    delayMillis: Long,
): List<LookupResult?> {
    // Both lookups are started before either is awaited; results keep the start order.
    val first = i17.d(scope, FirstLookupTask(request, state, delayMillis, null))
    val second = i17.d(scope, SecondLookupTask(request, state, delayMillis, null))
    // Either entry may be null.
    return vi.D(arrayOf((first as mu0<*>).L() as LookupResult?, second.t() as LookupResult?))
}
