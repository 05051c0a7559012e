/*
 * MultiStepMapper under the name the WDW warning presenter builds its dismissal check by (kind 2,
 * its default case: the warning state and the presenter's settings decide which fragment action
 * runs).
 */
package ndrive

typealias WdwDismissalMapper = MultiStepMapper
