/*
 * The rating service's plain answer: a status word and an optional message.
 */
package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.enums.UpdateStatus

data class SimpleResponse(val status: String?, val message: String?) {
    /** A definite failure may be sent again; an answer whose status is not known is not retried. */
    fun allowedToRetry(): Boolean = UpdateStatus.fromResult(status) == UpdateStatus.FAILED
}
