/*
 * Suspendable callable that has the repository process the bounds request under the "bounds" key
 * with the given timeout, passing a lambda built from the same repository and request.
 */
package ndrive

class FetchBoundsSuspendLambda(val repository: TimedRequest2, val boundsRequest: DocState, val timeout: Long) {
    suspend operator fun invoke(): Any? {
        return    repository.process("bounds", boundsRequest, timeout, BoundsRequestLambda(repository, boundsRequest, null))
    }
}
