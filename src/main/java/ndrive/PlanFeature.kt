/*
 * One feature of a RoutePlan; a disabled one makes StartupLoader use its stub.
 */
package ndrive

class PlanFeature(val enabled: Boolean)
