/*
 * The monitoring-and-evaluation use case a report belongs to. Its values are not in the code (no
 * caller names one), so none are listed.
 */
package landeto.cits.sdk.core.model.enums.monitoring

enum class UseCase
