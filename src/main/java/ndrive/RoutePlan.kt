/*
 * The startup plan StartupLoader follows: the permission request, which of the common, service and
 * session features are on, the service endpoint to use instead of the default host (when set and
 * enabled), and when the plan was made (RouteSyncTask refreshes plans older than about three days).
 */
package ndrive

class RoutePlan(
    val permission: PermissionRequest,
    val commonFeature: PlanFeature,
    val serviceFeature: PlanFeature,
    val sessionFeature: PlanFeature,
    val serviceEndpoint: ServiceEndpoint?,
    val timestamp: Long,
    /** How often a failed startup step is retried (ErrorHandlerCoroutine). */
    val settings: PlanSettings = PlanSettings(),
)

/** A plan's retry limit. guess: nothing in the code sets it; 3 tries is the plainest default. */
class PlanSettings(val maxRetries: Int = 3)
