/*
 * Outcome of a request answered through a listener: SUCCESS when the answer arrived and parsed,
 * FAILED otherwise.
 */
package landeto.cits.sdk.core.model.enums

enum class RequestStatus {
    SUCCESS,
    FAILED
}
